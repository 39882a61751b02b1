/*
 * On each run, posts a SplashAnimationRunnable to MainActivity's UI thread, because TimerTask runs
 * on the timer's background thread.
 */
package com.gr.player;

import java.util.TimerTask;

class SplashAnimationTimerTask extends TimerTask {
    final MainActivity activity;

    SplashAnimationTimerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new SplashAnimationRunnable(this));
    }

}

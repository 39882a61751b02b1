/*
 * Runs on the Timer's background thread and hands the launch step to the UI thread, where
 * activities are started and finished.
 */
package com.gr.player;

import java.util.TimerTask;

class SplashLaunchTimerTask extends TimerTask {

	final SplashAnimationRunnable animationRunnable;

	SplashLaunchTimerTask(SplashAnimationRunnable animationRunnable) {
		this.animationRunnable = animationRunnable;
	}

	@Override
	public void run() {
		animationRunnable.timerTask.activity.runOnUiThread(new SplashLaunchRunnable(this));
	}
}

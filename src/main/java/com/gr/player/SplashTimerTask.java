package com.gr.player;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {

	final SplashAnimationRunnable animationRunnable;

	SplashTimerTask(SplashAnimationRunnable animationRunnable) {
		this.animationRunnable = animationRunnable;
	}

	@Override
	public void run() {
		// TimerTask runs off the main thread, so starting the activity is posted to the UI thread.
		animationRunnable.state.activity.runOnUiThread(new SplashLaunchRunnable(this));
	}
}

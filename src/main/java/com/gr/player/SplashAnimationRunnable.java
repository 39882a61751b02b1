package com.gr.player;

/**
 * Splash exit: grows splashLayout 1→30× over 1200 ms and shrinks logoImage 1→0 in 400 ms, then schedules the
 * launch step.
 */
class SplashAnimationRunnable implements Runnable {
	
	final SplashTimerTask2 state;
	
	SplashAnimationRunnable(SplashTimerTask2 state) {
		this.state = state;
	}

	@Override
	public void run() {
		state.activity.slideAnimator.setTarget(state.activity.splashLayout);
				state.activity.slideAnimator.setPropertyName("scaleX");
				state.activity.slideAnimator.setFloatValues((float) 1, (float) 30);
				state.activity.slideAnimator.setDuration((int) 1200);
				state.activity.slideAnimator.start();
				state.activity.scaleAnimator.setTarget(state.activity.splashLayout);
				state.activity.scaleAnimator.setPropertyName("scaleY");
				state.activity.scaleAnimator.setFloatValues((float) 1, (float) 30);
				state.activity.scaleAnimator.setDuration((int) 1200);
				state.activity.scaleAnimator.start();
				state.activity.alphaAnimator.setTarget(state.activity.logoImage);
				state.activity.alphaAnimator.setPropertyName("scaleX");
				state.activity.alphaAnimator.setFloatValues((float) 1, (float) 0);
				state.activity.alphaAnimator.setDuration((int) 400);
				state.activity.alphaAnimator.start();
				state.activity.rotateAnimator.setTarget(state.activity.logoImage);
				state.activity.rotateAnimator.setPropertyName("scaleY");
				state.activity.rotateAnimator.setFloatValues((float) 1, (float) 0);
				state.activity.rotateAnimator.setDuration((int) 400);
				state.activity.rotateAnimator.start();
				state.activity.splashTask = new SplashTimerTask(this);
				// Fires after 500 ms on the Timer thread, while the 1200 ms grow is still running.
				state.activity.timer.schedule(state.activity.splashTask, (int) 500);
	}
}

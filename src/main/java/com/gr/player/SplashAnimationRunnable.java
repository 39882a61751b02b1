/*
 * Starts the splash exit animation with four animators stored on the activity, then queues the
 * next step on the activity's shared Timer, continuing through SplashLaunchTimerTask and
 * SplashLaunchRunnable.
 */
package com.gr.player;

/**
 * Splash exit: grows splashLayout 1→30× over 1200 ms and shrinks logoImage 1→0 in 400 ms, then schedules the
 * launch step.
 */
class SplashAnimationRunnable implements Runnable {
	
	final SplashAnimationTimerTask timerTask;
	
	SplashAnimationRunnable(SplashAnimationTimerTask timerTask) {
		this.timerTask = timerTask;
	}

	@Override
	public void run() {
		// Target, property, values and duration are set anew on each run, so the animators carry
		// no configuration from earlier use.
		timerTask.activity.growXAnimator.setTarget(timerTask.activity.splashLayout);
				timerTask.activity.growXAnimator.setPropertyName("scaleX");
				timerTask.activity.growXAnimator.setFloatValues(1, 30);
				timerTask.activity.growXAnimator.setDuration(1200);
				timerTask.activity.growXAnimator.start();
				timerTask.activity.growYAnimator.setTarget(timerTask.activity.splashLayout);
				timerTask.activity.growYAnimator.setPropertyName("scaleY");
				timerTask.activity.growYAnimator.setFloatValues(1, 30);
				timerTask.activity.growYAnimator.setDuration(1200);
				timerTask.activity.growYAnimator.start();
				timerTask.activity.alphaAnimator.setTarget(timerTask.activity.logoImage);
				// alphaAnimator drives the logo's scaleX here, pairing with shrinkYAnimator on
				// scaleY.
				timerTask.activity.alphaAnimator.setPropertyName("scaleX");
				timerTask.activity.alphaAnimator.setFloatValues(1, 0);
				timerTask.activity.alphaAnimator.setDuration(400);
				timerTask.activity.alphaAnimator.start();
				timerTask.activity.shrinkYAnimator.setTarget(timerTask.activity.logoImage);
				timerTask.activity.shrinkYAnimator.setPropertyName("scaleY");
				timerTask.activity.shrinkYAnimator.setFloatValues(1, 0);
				timerTask.activity.shrinkYAnimator.setDuration(400);
				timerTask.activity.shrinkYAnimator.start();
				// A fresh task is needed because a java.util.TimerTask that has been scheduled
				// once cannot be scheduled again.
				timerTask.activity.splashTask = new SplashLaunchTimerTask(this);
				// The 500 ms delay fires after the 400 ms logo shrink ends but while the 1200 ms
				// growth still has about 700 ms to run.
				timerTask.activity.timer.schedule(timerTask.activity.splashTask, 500);
	}
}

/*
 * Moves from the current activity to SplashActivity on the UI thread, reaching the activity
 * through the chain of task and runnable references.
 */
package com.gr.player;

import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class SplashLaunchRunnable implements Runnable {

	final SplashLaunchTimerTask timerTask;

	SplashLaunchRunnable(SplashLaunchTimerTask timerTask) {
		this.timerTask = timerTask;
	}

	@Override
	public void run() {
		timerTask.animationRunnable.timerTask.activity.startActivity(new Intent(timerTask.animationRunnable.timerTask.activity, SplashActivity.class));
		// Called right after startActivity so the fade transition applies to this launch.
		Animatoo.animateFade(timerTask.animationRunnable.timerTask.activity);
		timerTask.animationRunnable.timerTask.activity.finish();
	}
}

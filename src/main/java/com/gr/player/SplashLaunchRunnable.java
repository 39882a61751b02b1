package com.gr.player;

import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class SplashLaunchRunnable implements Runnable {

	final SplashTimerTask timerTask;

	SplashLaunchRunnable(SplashTimerTask timerTask) {
		this.timerTask = timerTask;
	}

	@Override
	public void run() {
		timerTask.animationRunnable.state.activity.startActivity(new Intent(timerTask.animationRunnable.state.activity, SplashActivity.class));
		Animatoo.animateFade(timerTask.animationRunnable.state.activity);
		// Finishing after the start and the fade keeps this screen out of the back stack.
		timerTask.animationRunnable.state.activity.finish();
	}
}

/*
 * Finishes the splash activity together with the activities below it that share its task affinity.
 */
package com.gr.player;

import android.view.View;

class SplashExitClickListener implements View.OnClickListener {

	final SplashActivity activity;

	SplashExitClickListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finishAffinity();
	}
}

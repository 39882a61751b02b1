/*
 * Starts whatever activity the splash activity's mainIntent is set up to open.
 */
package com.gr.player;

import android.view.View;

class SplashOpenClickListener implements View.OnClickListener {
	final SplashActivity owner;
	
	SplashOpenClickListener(SplashActivity owner) {
		this.owner = owner;
	}
	
	
	@Override
	public void onClick(View _view) {
		owner.startActivity(owner.mainIntent);
	}
}

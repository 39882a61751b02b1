/*
 * Forwards a tap on the privacy screen's back control to the activity's regular back-press
 * handling.
 */
package com.gr.player;

import android.view.View;

class PrivacyBackClickListener implements View.OnClickListener {

	final PrivacyActivity activity;

	PrivacyBackClickListener(PrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}

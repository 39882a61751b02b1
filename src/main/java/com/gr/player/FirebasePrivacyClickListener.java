/*
 * Launches a fixed privacy support page through ACTION_VIEW, reusing the privacy activity's single
 * intent object, whose data is replaced on each tap before it starts.
 */
package com.gr.player;

import android.net.Uri;
import android.view.View;

class FirebasePrivacyClickListener implements View.OnClickListener {

	final PrivacyActivity activity;

	FirebasePrivacyClickListener(PrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.intent.setData(Uri.parse("https://firebase.google.com/support/privacy/"));
		activity.intent.setAction(android.content.Intent.ACTION_VIEW);
		activity.startActivity(activity.intent);
	}
}

/*
 * Sends the privacy activity's shared intent to a fixed privacy policy page; since the policy
 * listeners reuse that intent, data and action are set again on each tap.
 */
package com.gr.player;

import android.net.Uri;
import android.view.View;

class PrivacyPolicyClickListener implements View.OnClickListener {

	final PrivacyActivity activity;

	PrivacyPolicyClickListener(PrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.intent.setData(Uri.parse("https://policies.google.com/privacy"));
		activity.intent.setAction(android.content.Intent.ACTION_VIEW);
		activity.startActivity(activity.intent);
	}
}

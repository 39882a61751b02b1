/*
 * Opens a fixed ad policy web page when tapped, by filling the privacy activity's shared intent
 * with that URI and ACTION_VIEW before starting it.
 */
package com.gr.player;

import android.net.Uri;
import android.view.View;

class AdPolicyClickListener implements View.OnClickListener {

	final PrivacyActivity activity;

	AdPolicyClickListener(PrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.intent.setData(Uri.parse("https://support.google.com/admob/answer/6128543?hl=en"));
		activity.intent.setAction(android.content.Intent.ACTION_VIEW);
		activity.startActivity(activity.intent);
	}
}

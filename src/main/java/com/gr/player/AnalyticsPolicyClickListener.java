/*
 * Shows a fixed analytics policy page in an external viewer, rewriting the data and action of the
 * privacy activity's shared intent on every tap before starting it.
 */
package com.gr.player;

import android.net.Uri;
import android.view.View;

class AnalyticsPolicyClickListener implements View.OnClickListener {

	final PrivacyActivity activity;

	AnalyticsPolicyClickListener(PrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.intent.setData(Uri.parse("https://firebase.google.com/policies/analytics"));
		activity.intent.setAction(android.content.Intent.ACTION_VIEW);
		activity.startActivity(activity.intent);
	}
}

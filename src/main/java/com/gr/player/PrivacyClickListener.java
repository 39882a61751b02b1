/*
 * Opens PrivacyActivity by retargeting the activity's shared intent. setClass replaces only the
 * target, so any data or extras already set on that intent go along too.
 */
package com.gr.player;

import android.view.View;

class PrivacyClickListener implements View.OnClickListener {
	final MenuSheetClickListener owner;
	
	PrivacyClickListener(MenuSheetClickListener owner) {
		this.owner = owner;
	}
	
	
	@Override
	public void onClick(View _view) {
		owner.activity.intent.setClass(owner.activity.getApplicationContext(), PrivacyActivity.class);
		owner.activity.startActivity(owner.activity.intent);
	}
}

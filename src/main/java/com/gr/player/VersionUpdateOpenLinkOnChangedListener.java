package com.gr.player;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class VersionUpdateOpenLinkOnChangedListener implements View.OnClickListener {
	final VersionUpdateChildListener owner;
	
	VersionUpdateOpenLinkOnChangedListener(VersionUpdateChildListener owner) {
		this.owner = owner;
	}
	
	
	@Override
	public void onClick(View _view) {
		// Reuses the activity's webIntent; ACTION_VIEW with the stored link lets the system pick
		// an app to open it.
		owner.owner.webIntent.setAction(Intent.ACTION_VIEW);
		// Reads updateLink at click time, so the link from the latest version event is used.
		owner.owner.webIntent.setData(Uri.parse(owner.owner.updateLink));
		owner.owner.startActivity(owner.owner.webIntent);
	}
}

/*
 * Closes the add-link dialog it was built with when cancel is pressed. No entry is added, because
 * this path writes nothing.
 */
package com.gr.player;

import android.app.AlertDialog;
import android.view.View;

class AddLinkDialogDismissListener implements View.OnClickListener {
	final SplashAddLinkDialogClickListener owner;
	
	private final AlertDialog dialog;
	
	AddLinkDialogDismissListener(SplashAddLinkDialogClickListener owner, final AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}
	
	
	@Override
	public void onClick(View _view) {
		dialog.dismiss();
	}
}

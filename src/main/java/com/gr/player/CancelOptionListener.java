/*
 * Click handler for the options dialog's cancel button; it dismisses that dialog and leaves the
 * row it was opened for unedited and undeleted.
 */
package com.gr.player;

import android.app.AlertDialog;
import android.view.View;

class CancelOptionListener implements android.view.View.OnClickListener {

	final ItemOptionsListener owner;
	private final AlertDialog dialog;

	CancelOptionListener(ItemOptionsListener itemoptionslistener, AlertDialog alertdialog) {
		super();
		owner = itemoptionslistener;
		dialog = alertdialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}

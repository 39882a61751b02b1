/*
 * Click handler for the edit dialog's cancel button: it only dismisses that dialog, so typed
 * changes are dropped and the saved list is untouched.
 */
package com.gr.player;

import android.app.AlertDialog;
import android.view.View;

class CancelEditListener implements android.view.View.OnClickListener {

	final EditDialogListener owner;
	private final AlertDialog dialog;

	CancelEditListener(EditDialogListener editdialoglistener, AlertDialog alertdialog) {
		super();
		owner = editdialoglistener;
		dialog = alertdialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}

/*
 * Fill-only rounded background for the edit dialog's cancel button; applyFill sets radius and
 * colour and returns itself, with no outline.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class EditCancelDrawable extends GradientDrawable {

	final EditDialogListener owner;

	EditCancelDrawable(EditDialogListener editdialoglistener) {
		super();
		owner = editdialoglistener;
	}

	public GradientDrawable applyFill(int radius, int fillColor) {
		setCornerRadius(radius);
		setColor(fillColor);
		return this;
	}
}

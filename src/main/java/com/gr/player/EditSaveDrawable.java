/*
 * Fill-only rounded background for the edit dialog's save button; applyFill sets radius and colour
 * and returns this drawable.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class EditSaveDrawable extends GradientDrawable {

	final EditDialogListener owner;

	EditSaveDrawable(EditDialogListener editdialoglistener) {
		super();
		owner = editdialoglistener;
	}

	public GradientDrawable applyFill(int radius, int fillColor) {
		setCornerRadius(radius);
		setColor(fillColor);
		return this;
	}
}

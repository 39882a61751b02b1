/*
 * Rounded, outlined background for the edit dialog's cookie field; applyStyle sets radius, outline
 * width and colour, and fill, and returns itself.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class EditCookieDrawable extends GradientDrawable {

	final EditDialogListener owner;

	EditCookieDrawable(EditDialogListener editdialoglistener) {
		super();
		owner = editdialoglistener;
	}

	public GradientDrawable applyStyle(int radius, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(radius);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);
		return this;
	}
}

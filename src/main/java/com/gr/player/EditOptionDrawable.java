/*
 * Background for the options dialog's edit button; applyStyle sets corner radius, outline and
 * fill, and returns itself for direct use in setBackground.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class EditOptionDrawable extends GradientDrawable {

	final ItemOptionsListener owner;

	EditOptionDrawable(ItemOptionsListener itemoptionslistener) {
		super();
		owner = itemoptionslistener;
	}

	public GradientDrawable applyStyle(int radius, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(radius);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);
		return this;
	}
}

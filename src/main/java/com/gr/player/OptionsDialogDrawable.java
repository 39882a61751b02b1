/*
 * Background for the options dialog's outer layout; applyStyle sets corner radius, outline and
 * fill, and returns itself for direct use in setBackground.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class OptionsDialogDrawable extends GradientDrawable {

	final ItemOptionsListener owner;

	OptionsDialogDrawable(ItemOptionsListener itemoptionslistener) {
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

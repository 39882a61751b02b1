/*
 * Background drawable for the menu sheet's share row, configured in one chained call.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class ShareItemBackground extends GradientDrawable {

	final MenuSheetClickListener menu;

	ShareItemBackground(MenuSheetClickListener menu) {
		this.menu = menu;
	}

	/**
	 * Returns this after setting corners, stroke width and color, and fill; a stroke width of 0
	 * draws no outline.
	 */
	public GradientDrawable withRoundedStroke(int corners, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(corners);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);
		return this;
	}
}

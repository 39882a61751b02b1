/*
 * Rounded fill drawable for the menu sheet's exit row.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class ExitItemBackground extends GradientDrawable {

	final MenuSheetClickListener menu;

	ExitItemBackground(MenuSheetClickListener menu) {
		this.menu = menu;
	}

	/**
	 * Sets radius, stroke and fill on itself and returns itself, so (15, 0, 0, 0xff212121) yields
	 * 15 px corners, no stroke and a dark gray fill.
	 */
	public GradientDrawable withRoundedStroke(int corners, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(corners);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);
		return this;
	}
}

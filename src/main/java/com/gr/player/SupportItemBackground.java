/*
 * Background drawable given to the menu sheet's support row.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class SupportItemBackground extends GradientDrawable {

	final MenuSheetClickListener menu;

	SupportItemBackground(MenuSheetClickListener menu) {
		this.menu = menu;
	}

	/**
	 * Configures this drawable in place and returns it so MenuSheetClickListener can pass the
	 * result straight to setBackground.
	 */
	public GradientDrawable withRoundedStroke(int corners, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(corners);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);
		return this;
	}
}

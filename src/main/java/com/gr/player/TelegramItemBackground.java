/*
 * Background drawable for the invite-link row of the menu sheet.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class TelegramItemBackground extends GradientDrawable {

	final MenuSheetClickListener menu;

	TelegramItemBackground(MenuSheetClickListener menu) {
		this.menu = menu;
	}

	/**
	 * The radius applies to all four corners equally, unlike the per-corner radii used for the
	 * sheet header.
	 */
	public GradientDrawable withRoundedStroke(int corners, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(corners);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);
		return this;
	}
}

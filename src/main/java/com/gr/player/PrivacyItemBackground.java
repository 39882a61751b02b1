/*
 * Gradient background whose styleStrokedCard sets rounded corners, a stroke of the given width and
 * color, and a fill, then returns itself for immediate use.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class PrivacyItemBackground extends GradientDrawable {
	final MenuSheetClickListener owner;
	
	PrivacyItemBackground(MenuSheetClickListener owner) {
		super();
		this.owner = owner;
	}
	
	public GradientDrawable styleStrokedCard(int radius, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(radius);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);
		return this;
	}
}

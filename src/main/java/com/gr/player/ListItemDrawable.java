/*
 * Background for a history row's outer layout; applyStyle sets radius, outline and fill and
 * returns itself, and it is used with radius 0 for square corners.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class ListItemDrawable extends GradientDrawable {

	final HistoryAdapter owner;

	ListItemDrawable(HistoryAdapter historyadapter) {
		super();
		owner = historyadapter;
	}

	public GradientDrawable applyStyle(int radius, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(radius);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);
		return this;
	}
}

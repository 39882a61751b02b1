/*
 * Background for a history row's card layout; applyStyle sets radius, outline and fill and returns
 * itself, and it is used with radius 15 and white fill.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class ListRowDrawable extends GradientDrawable {

	final HistoryAdapter owner;

	ListRowDrawable(HistoryAdapter historyadapter) {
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

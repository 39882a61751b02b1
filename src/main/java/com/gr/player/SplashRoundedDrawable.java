/*
 * Rounded GradientDrawable tied to the splash activity, set up by a single chained call.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class SplashRoundedDrawable extends GradientDrawable {

	final SplashActivity activity;

	SplashRoundedDrawable(SplashActivity activity) {
		this.activity = activity;
	}

	/**
	 * Mutates and returns this instance; calling it again on the same object overwrites the
	 * earlier radius, stroke and fill.
	 */
	public GradientDrawable withRoundedStroke(int corners, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(corners);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);
		return this;
	}
}

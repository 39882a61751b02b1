/*
 * Rounded background drawable owned by a SplashActivity; applyStyle sets radius, outline width and
 * colour, and fill, then returns itself.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundBuilder extends GradientDrawable {

	final SplashActivity owner;

	RoundedBackgroundBuilder(SplashActivity splashactivity) {
		super();
		owner = splashactivity;
	}

	public GradientDrawable applyStyle(int radius, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(radius);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);
		return this;
	}
}

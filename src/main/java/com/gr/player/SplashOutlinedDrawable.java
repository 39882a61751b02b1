/*
 * GradientDrawable holding a reference to the splash activity, styled through one chained setter.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class SplashOutlinedDrawable extends GradientDrawable {

	final SplashActivity activity;

	SplashOutlinedDrawable(SplashActivity activity) {
		this.activity = activity;
	}

	/**
	 * Applies corners, stroke and fill to this same instance and returns it; radius 0 would leave
	 * square corners.
	 */
	public GradientDrawable withRoundedStroke(int corners, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(corners);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);
		return this;
	}
}

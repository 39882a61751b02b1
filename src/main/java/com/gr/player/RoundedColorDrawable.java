/*
 * Fill-only rounded drawable tied to a VersionUpdateListener; applyFill sets corner radius and
 * colour and returns itself, with no outline.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable extends GradientDrawable {

	final VersionUpdateListener owner;

	RoundedColorDrawable(VersionUpdateListener versionupdatelistener) {
		super();
		owner = versionupdatelistener;
	}

	public GradientDrawable applyFill(int radius, int fillColor) {
		setCornerRadius(radius);
		setColor(fillColor);
		return this;
	}
}

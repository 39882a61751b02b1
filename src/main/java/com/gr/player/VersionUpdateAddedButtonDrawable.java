/*
 * Button background of the update dialog shown from onChildAdded. roundedFill sets a corner
 * radius, here 15 pixels, and a fill, then returns itself.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class VersionUpdateAddedButtonDrawable extends GradientDrawable {
	final VersionUpdateChildListener owner;
	
	VersionUpdateAddedButtonDrawable(VersionUpdateChildListener owner) {
		super();
		this.owner = owner;
	}
	
	public GradientDrawable roundedFill(int radius, int fillColor) {
		setCornerRadius(radius);
		setColor(fillColor);
		return this;
	}
}

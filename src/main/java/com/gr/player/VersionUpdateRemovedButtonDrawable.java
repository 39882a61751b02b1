/*
 * Button background of the update dialog shown from onChildRemoved. roundedFill sets a corner
 * radius, here 15 pixels, and a fill, then returns itself.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class VersionUpdateRemovedButtonDrawable extends GradientDrawable {
	final VersionUpdateChildListener owner;
	
	VersionUpdateRemovedButtonDrawable(VersionUpdateChildListener owner) {
		super();
		this.owner = owner;
	}
	
	public GradientDrawable roundedFill(int radius, int fillColor) {
		setCornerRadius(radius);
		setColor(fillColor);
		return this;
	}
}

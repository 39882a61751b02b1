/*
 * Cancel button background of the add-link dialog. roundedFill sets a corner radius in pixels and
 * a fill color, with no stroke, and returns itself.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class AddLinkCancelDrawable extends GradientDrawable {
	final SplashAddLinkDialogClickListener owner;
	
	AddLinkCancelDrawable(SplashAddLinkDialogClickListener owner) {
		super();
		this.owner = owner;
	}
	
	public GradientDrawable roundedFill(int radius, int fillColor) {
		setCornerRadius(radius);
		setColor(fillColor);
		return this;
	}
}

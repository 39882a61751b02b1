/*
 * Card background of the add-link dialog. roundedFill sets a corner radius in pixels and a fill
 * color, then returns itself for setBackground.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class AddLinkDialogRoundDrawable extends GradientDrawable {
	final SplashAddLinkDialogClickListener owner;
	
	AddLinkDialogRoundDrawable(SplashAddLinkDialogClickListener owner) {
		super();
		this.owner = owner;
	}
	
	public GradientDrawable roundedFill(int radius, int fillColor) {
		setCornerRadius(radius);
		setColor(fillColor);
		return this;
	}
}

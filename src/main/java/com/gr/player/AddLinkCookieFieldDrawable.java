/*
 * Background for the cookie input of the add-link dialog. styleStrokedCard sets radius, stroke
 * width, stroke color and fill in one call, then returns this drawable for setBackground.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class AddLinkCookieFieldDrawable extends GradientDrawable {
	final SplashAddLinkDialogClickListener owner;
	
	AddLinkCookieFieldDrawable(SplashAddLinkDialogClickListener owner) {
		super();
		this.owner = owner;
	}
	
	public GradientDrawable styleStrokedCard(int radius, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(radius);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);
		return this;
	}
}

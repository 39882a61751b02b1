/*
 * Background for a field that failed a check. styleStrokedCard sets corner radius and stroke width
 * in pixels, the stroke color and the fill, then returns itself for setBackground.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class AddLinkAgentErrorDrawable extends GradientDrawable {
	final AddLinkSubmitClickListener owner;
	
	AddLinkAgentErrorDrawable(AddLinkSubmitClickListener owner) {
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

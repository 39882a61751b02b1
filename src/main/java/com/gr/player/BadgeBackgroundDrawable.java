/*
 * A GradientDrawable whose setRadiusAndColor sets the corner radius and fill color in one call and
 * returns itself for chaining.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class BadgeBackgroundDrawable extends GradientDrawable {
    final VersionUpdateListener holder;

    BadgeBackgroundDrawable(VersionUpdateListener holder) {
        this.holder = holder;
    }

    public GradientDrawable setRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}

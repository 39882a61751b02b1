/*
 * A GradientDrawable tied to MainActivity. setRadiusAndColor applies a corner radius and a fill
 * color, then returns this drawable.
 */
package com.gr.player;

import android.graphics.drawable.GradientDrawable;

class GradientBuilder extends GradientDrawable {
    final MainActivity activity;

    GradientBuilder(MainActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}

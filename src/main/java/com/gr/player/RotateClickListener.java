package com.gr.player;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/**
 * Alternates between landscape with both cast buttons shown and portrait with them hidden. When
 * portrait is true, the next click goes to landscape, and portrait flips after each click.
 */
class RotateClickListener implements View.OnClickListener {
    final ExoplayerActivity activity;

    private final ImageView topBar;
    private final ImageView bottomBar;

    RotateClickListener(final ExoplayerActivity activity, ImageView topBar, ImageView bottomBar) {
        this.activity = activity;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
    }

    @Override
    public void onClick(View view) {
        if (activity.portrait) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            topBar.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
            // resizeStep 2.0 is the fixed-size step of ResizeClickListener. The fixed axis follows
            // the new orientation, matching its case 2.
            if (activity.resizeStep == 2.0) {
                activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
            }
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            topBar.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            if (activity.resizeStep == 2.0) {
                activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            }
        }
        activity.portrait = !activity.portrait;
    }

}

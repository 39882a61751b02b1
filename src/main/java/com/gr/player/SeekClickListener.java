package com.gr.player;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/**
 * Alternates between landscape with both bars shown and portrait with them hidden. When paused is
 * true, the next click goes to landscape, and paused flips after each click.
 */
class SeekClickListener implements View.OnClickListener {
    final ExoplayerActivity activity;

    private final ImageView topBar;
    private final ImageView bottomBar;

    SeekClickListener(final ExoplayerActivity activity, ImageView topBar, ImageView bottomBar) {
        this.activity = activity;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
    }

    @Override
    public void onClick(View view) {
        if (activity.paused) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            topBar.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
            // progress 2.0 is the fixed-size step of ExitClickListener2. The fixed axis follows
            // the new orientation, matching its case 2.
            if (activity.progress == 2.0) {
                activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
            }
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            topBar.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            if (activity.progress == 2.0) {
                activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            }
        }
        activity.paused = !activity.paused;
    }

}

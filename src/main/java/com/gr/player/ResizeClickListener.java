/*
 * Steps the player view through fill, a fixed-axis mode and fit, one step per click. The step
 * count is kept in the activity's resizeStep, which RotateClickListener also reads. The portrait
 * flag decides which axis is fixed.
 */
package com.gr.player;

import android.view.View;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

class ResizeClickListener implements View.OnClickListener {
    final ExoplayerActivity activity;

        ResizeClickListener(final ExoplayerActivity activity){
            this.activity = activity;
        }
        // Cycles the player's resize mode on each click
        @Override
        public void onClick(View view) {
            // resizeStep is a double cast to int. Starting from 0, the clicks go 1 to fill, 2 to a
            // fixed axis and 3 to fit. Any other value after the increment matches no case, so the
            // mode stays as it was.
            activity.resizeStep++;
            switch ((int) activity.resizeStep) {
                case 1:
                    activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                    break;
                case 2:
                    // In portrait (see RotateClickListener) the height is fixed.
                    if (activity.portrait) {
                        activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                    } else {
                        activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                    }
                    break;
                case 3:
                    activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    // Resetting to 0 makes the next click land on case 1 again, which closes the
                    // cycle.
                    activity.resizeStep = 0.0;
                    break;
            }
        }

}

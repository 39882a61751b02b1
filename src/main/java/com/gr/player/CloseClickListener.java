/*
 * Closes the player screen on click by calling finish on the ExoplayerActivity it holds.
 */
package com.gr.player;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ExoplayerActivity activity;

    CloseClickListener(final ExoplayerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}

/*
 * Opens the system cast settings screen when its view is clicked, launching it from the player
 * activity.
 */
package com.gr.player;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class CastSettingsClickListener implements View.OnClickListener {
    final ExoplayerActivity activity;

        CastSettingsClickListener(final ExoplayerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Settings.ACTION_CAST_SETTINGS opens the platform cast settings page. Request code 0
            // is passed to startActivityForResult.
            Intent intent = new Intent(Settings.ACTION_CAST_SETTINGS);
            activity.startActivityForResult(intent, 0);
        }

}

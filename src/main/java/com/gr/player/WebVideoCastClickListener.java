/*
 * On each click, the system bars are first set to sticky immersive with the navigation bar hidden.
 * The package manager then checks whether the cast app is installed. If it is and the cast button
 * is enabled, the stream link goes to that app as a plain-text share. If it is not installed, the
 * activity's shared dialog builder shows an install prompt whose buttons are
 * InstallDialogClickListener and CancelDialogClickListener.
 */
package com.gr.player;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

/**
 * Shares the playing stream's link with one external cast app, or offers to install that app when it
 * is absent.
 */
class WebVideoCastClickListener implements View.OnClickListener {
    final ExoplayerActivity activity;

    private final ImageView castButton;

    WebVideoCastClickListener(final ExoplayerActivity activity, ImageView castButton) {
        this.activity = activity;
        this.castButton = castButton;
    }

    @Override
    public void onClick(View view) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        if (isAppInstalled("com.instantbits.cast.webvideo")) {
            // When the app is installed but the button is disabled, the click changes only the UI
            // flags.
            if (castButton.isEnabled()) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, activity.link);
                // setPackage restricts the ACTION_SEND intent to that single app, so no chooser
                // appears.
                activity.startActivity(shareIntent.setPackage("com.instantbits.cast.webvideo"));
            }
        } else {
            // The builder belongs to the activity, so each click sets the title, message and both
            // buttons again before creating a new dialog.
            activity.dialogBuilder.setTitle("important");
            activity.dialogBuilder.setMessage("Web Cast Video Player is not installed. Would you like to install it now?");
            activity.dialogBuilder.setPositiveButton("INSTALL", new InstallDialogClickListener(WebVideoCastClickListener.this));
            activity.dialogBuilder.setNegativeButton("Cancel", new CancelDialogClickListener(WebVideoCastClickListener.this));
            activity.dialogBuilder.create().show();
        }
    }

    /**
     * The package counts as installed when getPackageInfo returns. NameNotFoundException means it
     * is absent, and installed stays false.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager packageManager = activity.getPackageManager();
        boolean installed = false;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        return installed;
    }

}

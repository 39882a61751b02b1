/*
 * Handles the INSTALL button of the dialog that WebVideoCastClickListener shows when the cast app
 * is missing, by opening that app's Play Store page.
 */
package com.gr.player;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class InstallDialogClickListener implements DialogInterface.OnClickListener {
    final WebVideoCastClickListener parent;

    InstallDialogClickListener(WebVideoCastClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        // Only the action and data of the activity's shared intent are replaced, and anything
        // already set on that intent stays attached.
        parent.activity.intent.setAction(Intent.ACTION_VIEW);
        parent.activity.intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo"));
        parent.activity.startActivity(parent.activity.intent);
    }

}

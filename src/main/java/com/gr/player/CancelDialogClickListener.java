/*
 * The Cancel button listener for the install dialog that WebVideoCastClickListener builds. Its
 * onClick takes no action.
 */
package com.gr.player;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final WebVideoCastClickListener parent;

    CancelDialogClickListener(final WebVideoCastClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {

    }

}

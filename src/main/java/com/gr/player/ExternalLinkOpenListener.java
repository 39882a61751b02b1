package com.gr.player;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens updateLink as a URI with ACTION_VIEW through the activity's shared intent, keeping its
 * earlier extras.
 */
class ExternalLinkOpenListener implements View.OnClickListener {
    final VersionUpdateListener holder;

    ExternalLinkOpenListener(VersionUpdateListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.activity.intent.setAction(Intent.ACTION_VIEW);
        holder.activity.intent.setData(Uri.parse(holder.activity.updateLink));
        holder.activity.startActivity(holder.activity.intent);
    }

}

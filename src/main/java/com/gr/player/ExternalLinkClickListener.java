package com.gr.player;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ExternalLinkClickListener implements View.OnClickListener {
    /**
     * Opens updateLink as a URI with ACTION_VIEW through the activity's shared intent. Only its
     * action and data are replaced.
     */
    final VersionUpdateListener holder;

    ExternalLinkClickListener(VersionUpdateListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.activity.intent.setAction(Intent.ACTION_VIEW);
        holder.activity.intent.setData(Uri.parse(holder.activity.updateLink));
        holder.activity.startActivity(holder.activity.intent);
    }

}

package com.gr.player;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens updateLink with ACTION_VIEW through the activity's shared intent. Earlier extras on that
 * intent stay attached.
 */
class WatchExternalLinkClickListener implements View.OnClickListener {
    final VersionUpdateListener holder;

    WatchExternalLinkClickListener(VersionUpdateListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.activity.intent.setAction(Intent.ACTION_VIEW);
        holder.activity.intent.setData(Uri.parse(holder.activity.updateLink));
        holder.activity.startActivity(holder.activity.intent);
    }

}

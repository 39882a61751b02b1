/*
 * Click handler that shows the owning WatchActivity's interstitial ad over that activity, and does
 * nothing while interstitialAd is still null.
 */
package com.gr.player;

import android.view.View;

class AdShowClickListener implements android.view.View.OnClickListener {

    final WatchActivity owner;

    AdShowClickListener(WatchActivity watchActivity) {
        owner = watchActivity;
    }

    @Override
    public void onClick(View view) {
        if (owner.interstitialAd != null) {
            owner.interstitialAd.show(owner);
        }
    }
}

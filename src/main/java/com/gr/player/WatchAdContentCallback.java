/*
 * Follows the full-screen interstitial ad that WatchActivity holds. When the ad shows, the loading
 * layout is hidden, the content layout is shown and the activity's ad reference is cleared. When
 * the ad is dismissed or fails to show, both paths do the same hand-off: the activity's shared
 * intent is pointed at ExoplayerActivity, the link, userAgent, referer and cookies extras are
 * copied over from the intent that started WatchActivity, the player starts and WatchActivity
 * finishes.
 */
package com.gr.player;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class WatchAdContentCallback extends FullScreenContentCallback {
    final WatchAdLoadCallback parentCallback;

    WatchAdContentCallback(final WatchAdLoadCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Each extra is copied under the same key. getStringExtra returns null for a missing
        // extra, so that key is then put with a null value.
        parentCallback.activity.intent.setClass(parentCallback.activity.getApplicationContext(), ExoplayerActivity.class);
        parentCallback.activity.intent.putExtra("link", parentCallback.activity.getIntent().getStringExtra("link"));
        parentCallback.activity.intent.putExtra("userAgent", parentCallback.activity.getIntent().getStringExtra("userAgent"));
        parentCallback.activity.intent.putExtra("referer", parentCallback.activity.getIntent().getStringExtra("referer"));
        parentCallback.activity.intent.putExtra("cookies", parentCallback.activity.getIntent().getStringExtra("cookies"));
        parentCallback.activity.startActivity(parentCallback.activity.intent);
        // Finishing after startActivity takes WatchActivity off the back stack, so going back from
        // the player does not return to it.
        parentCallback.activity.finish();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // This repeats the failure path, so the player opens whether the ad was watched or never
        // shown.
        parentCallback.activity.intent.setClass(parentCallback.activity.getApplicationContext(), ExoplayerActivity.class);
        parentCallback.activity.intent.putExtra("link", parentCallback.activity.getIntent().getStringExtra("link"));
        parentCallback.activity.intent.putExtra("userAgent", parentCallback.activity.getIntent().getStringExtra("userAgent"));
        parentCallback.activity.intent.putExtra("referer", parentCallback.activity.getIntent().getStringExtra("referer"));
        parentCallback.activity.intent.putExtra("cookies", parentCallback.activity.getIntent().getStringExtra("cookies"));
        parentCallback.activity.startActivity(parentCallback.activity.intent);
        parentCallback.activity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        parentCallback.activity.loadingLayout.setVisibility(View.GONE);
        parentCallback.activity.contentLayout.setVisibility(View.VISIBLE);
        // Drops the activity's reference to the ad once it is on screen.
        parentCallback.activity.interstitialAd = null;
    }

}

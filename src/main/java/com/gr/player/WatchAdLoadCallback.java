/*
 * Receives the result of loading an interstitial for WatchActivity. A loaded ad is stored on the
 * activity with a WatchAdContentCallback attached. A failed load goes straight to
 * ExoplayerActivity with the four stream extras and finishes WatchActivity.
 */
package com.gr.player;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class WatchAdLoadCallback extends InterstitialAdLoadCallback {
    final WatchActivity activity;

    WatchAdLoadCallback(final WatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        showAd(ad);
    }

    /**
     * Only switches to the loading layout, stores the ad and attaches the content callback;
     * nothing here calls show on the ad.
     */
    public void showAd(@NonNull InterstitialAd interstitialAd) {
        activity.loadingLayout.setVisibility(View.VISIBLE);
        activity.contentLayout.setVisibility(View.GONE);
        activity.interstitialAd = interstitialAd;
        activity.interstitialAd.setFullScreenContentCallback(new WatchAdContentCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        activity.intent.setClass(activity.getApplicationContext(), ExoplayerActivity.class);
        activity.intent.putExtra("link", activity.getIntent().getStringExtra("link"));
        activity.intent.putExtra("userAgent", activity.getIntent().getStringExtra("userAgent"));
        activity.intent.putExtra("referer", activity.getIntent().getStringExtra("referer"));
        activity.intent.putExtra("cookies", activity.getIntent().getStringExtra("cookies"));
        activity.startActivity(activity.intent);
        activity.finish();
        // The reference is cleared after finish, since a failed load leaves no ad to keep.
        activity.interstitialAd = null;
    }

}

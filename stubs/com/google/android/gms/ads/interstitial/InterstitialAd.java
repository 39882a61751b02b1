/*
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here): every load delivers an ad, and
 * show() reports it shown and then dismissed, each later on the main thread.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback shown = callback;
        if (shown != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(shown::onAdShowedFullScreenContent);
            handler.post(shown::onAdDismissedFullScreenContent);
        }
    }
}

/*
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here): why an ad failed to load.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}

/*
 * Receives the callback that Google Mobile Ads initialization has finished and takes no action on
 * it; it only keeps a reference to its WatchActivity.
 */
package com.gr.player;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class AdInitListener implements OnInitializationCompleteListener {

	final WatchActivity owner;

	AdInitListener(WatchActivity watchActivity) {
		super();
		owner = watchActivity;
	}

	@Override
	public void onInitializationComplete(InitializationStatus initializationStatus) {}
}

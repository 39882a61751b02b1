/*
 * Opens ExoplayerActivity for the tapped entry of the splash activity's list, copying the stream
 * settings found in that entry's map into the shared mainIntent as extras.
 */
package com.gr.player;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class SplashItemClickListener implements AdapterView.OnItemClickListener {

	final SplashActivity activity;

	SplashItemClickListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// setClass retargets the reused mainIntent, which other code such as SupportClickListener
		// also passes around.
		activity.mainIntent.setClass(activity.getApplicationContext(), ExoplayerActivity.class);
		// The extras of an earlier tap are dropped, so an entry's missing keys are sent as absent.
		activity.mainIntent.replaceExtras(new Bundle());
		// Keys are renamed on the way: url to link, user to userAgent, referer stays referer,
		// cookie to cookies; an entry with only url and cookie yields just link and cookies.
		if (activity.entries.get((int) position).containsKey("url")) {
			activity.mainIntent.putExtra("link", activity.entries.get((int) position).get("url").toString());
		}
		
		if (activity.entries.get((int) position).containsKey("user")) {
			activity.mainIntent.putExtra("userAgent", activity.entries.get((int) position).get("user").toString());
		}
		
		if (activity.entries.get((int) position).containsKey("referer")) {
			activity.mainIntent.putExtra("referer", activity.entries.get((int) position).get("referer").toString());
		}
		
		if (activity.entries.get((int) position).containsKey("cookie")) {
			activity.mainIntent.putExtra("cookies", activity.entries.get((int) position).get("cookie").toString());
		}
		activity.startActivity(activity.mainIntent);
	}
}

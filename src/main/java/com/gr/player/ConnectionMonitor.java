package com.gr.player;

/**
 * Kept by ExoplayerActivity for the lifetime of the player screen.
 */
class ConnectionMonitor {

	final ExoplayerActivity activity;

	ConnectionMonitor(ExoplayerActivity activity) {
		this.activity = activity;
	}
}

/*
 * Holds a reference to ExoplayerActivity and implements PlayerEventListener, which declares no
 * methods.
 */
package com.gr.player;

class ExoplayerCallback implements PlayerEventListener {

	final ExoplayerActivity activity;

	ExoplayerCallback(ExoplayerActivity activity) {
		this.activity = activity;
	}
}

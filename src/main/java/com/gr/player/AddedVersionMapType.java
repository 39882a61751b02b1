/*
 * Captures the HashMap<String, Object> type so that Firebase getValue can build the map despite
 * generic erasure.
 */
package com.gr.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedVersionMapType extends GenericTypeIndicator<HashMap<String, Object>> {
	final VersionUpdateListener owner;
	
	AddedVersionMapType(VersionUpdateListener owner) {
		super();
		this.owner = owner;
	}
}

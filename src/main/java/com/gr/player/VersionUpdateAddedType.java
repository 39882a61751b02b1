/*
 * Type indicator that lets Firebase read the added child's value as HashMap<String, Object>
 * despite generic erasure.
 */
package com.gr.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class VersionUpdateAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
	final VersionUpdateChildListener owner;
	
	VersionUpdateAddedType(VersionUpdateChildListener owner) {
		super();
		this.owner = owner;
	}
}

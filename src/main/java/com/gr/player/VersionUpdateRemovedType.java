/*
 * Type indicator that lets Firebase read the removed child's value as HashMap<String, Object>
 * despite generic erasure.
 */
package com.gr.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class VersionUpdateRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
	final VersionUpdateChildListener owner;
	
	VersionUpdateRemovedType(VersionUpdateChildListener owner) {
		super();
		this.owner = owner;
	}
}

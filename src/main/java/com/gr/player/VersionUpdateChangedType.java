/*
 * Type indicator that lets Firebase read the changed child's value as HashMap<String, Object>
 * despite generic erasure.
 */
package com.gr.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class VersionUpdateChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
	final VersionUpdateChildListener owner;
	
	VersionUpdateChangedType(VersionUpdateChildListener owner) {
		super();
		this.owner = owner;
	}
}

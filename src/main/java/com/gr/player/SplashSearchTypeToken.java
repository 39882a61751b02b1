/*
 * Gson type token for a list of string-keyed maps, so fromJson returns ArrayList<HashMap<String,
 * Object>> entries.
 */
package com.gr.player;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class SplashSearchTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
	final SplashSearchWatcher owner;
	
	SplashSearchTypeToken(SplashSearchWatcher owner) {
		super();
		this.owner = owner;
	}
}

/*
 * Subclasses Gson's TypeToken so the generic list-of-maps type survives erasure and Gson can
 * deserialize JSON into it.
 */
package com.gr.player;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class SplashListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

	final SplashActivity activity;

	SplashListTypeToken(SplashActivity activity) {
		this.activity = activity;
	}
}

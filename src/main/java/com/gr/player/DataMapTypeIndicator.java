/*
 * A Firebase GenericTypeIndicator subclass, so that a snapshot's value can be read as a HashMap of
 * String to Object.
 */
package com.gr.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class DataMapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final VersionUpdateListener holder;

    DataMapTypeIndicator(VersionUpdateListener holder) {
        this.holder = holder;
    }
}

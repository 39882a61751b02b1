/*
 * Stand-in for Firebase Realtime Database (not served here): one child's key and value as read.
 */
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** Maps come back as a fresh HashMap, so a reader never changes the stored data. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        return (T) (value instanceof Map ? new HashMap<>((Map<?, ?>) value) : value);
    }
}

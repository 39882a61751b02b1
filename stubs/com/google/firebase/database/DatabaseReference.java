/*
 * Stand-in for Firebase Realtime Database (not served here): a node of the in-memory database.
 * Its children are kept in key order; listeners hear of them later, on the main thread, never
 * inside the call that registers them or writes.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class DatabaseReference {

    private final DatabaseReference parent;
    private final String key;
    private final TreeMap<String, Object> children = new TreeMap<>();
    private final List<ChildEventListener> listeners = new ArrayList<>();

    DatabaseReference(DatabaseReference parent, String key) {
        this.parent = parent;
        this.key = key;
    }

    public DatabaseReference child(String childKey) {
        return new DatabaseReference(this, childKey);
    }

    /** Registers the listener; it hears onChildAdded for each child already there. */
    public synchronized ChildEventListener addChildEventListener(final ChildEventListener listener) {
        listeners.add(listener);
        for (final String childKey : children.keySet()) {
            final DataSnapshot snapshot = new DataSnapshot(childKey, children.get(childKey));
            final String previous = children.lowerKey(childKey);
            post(() -> listener.onChildAdded(snapshot, previous));
        }
        return listener;
    }

    /** Unregisters the listener; it hears of no later write. */
    public synchronized void removeEventListener(ChildEventListener listener) {
        listeners.remove(listener);
    }

    /** Writes this child's value: its parent's listeners hear it added or changed. */
    public void setValue(Object value) {
        parent.write(key, value);
    }

    /** Removes this child: its parent's listeners hear it removed, with its last value. */
    public void removeValue() {
        parent.write(key, null);
    }

    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    private synchronized void write(String childKey, Object value) {
        final Object old = value == null ? children.remove(childKey) : children.put(childKey, value);
        if (value == null && old == null) {
            return;
        }
        final DataSnapshot snapshot = new DataSnapshot(childKey, value == null ? old : value);
        final String previous = children.lowerKey(childKey);
        for (final ChildEventListener listener : new ArrayList<>(listeners)) {
            post(() -> {
                if (value == null) {
                    listener.onChildRemoved(snapshot);
                } else if (old == null) {
                    listener.onChildAdded(snapshot, previous);
                } else {
                    listener.onChildChanged(snapshot, previous);
                }
            });
        }
    }
}

/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database is not served
 * here): a small working in-memory database that lives as long as the process.
 */
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, DatabaseReference> references = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public synchronized DatabaseReference getReference(String path) {
        DatabaseReference reference = references.get(path);
        if (reference == null) {
            reference = new DatabaseReference(null, path);
            references.put(path, reference);
        }
        return reference;
    }
}

/*
 * Stand-in for Firebase Realtime Database (not served here): why a listener was cancelled. The
 * in-memory database has no access rules, so it never cancels one.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

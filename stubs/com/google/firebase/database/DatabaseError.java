/*
 * Stand-in for Firebase Realtime Database (not served here): why a listener was cancelled. The
 * in-memory database has no access rules, so it never cancels one, and the app reads nothing from
 * it.
 */
package com.google.firebase.database;

public class DatabaseError {
}

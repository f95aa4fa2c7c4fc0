/*
 * Stand-in for firebase-analytics (com.google.firebase.analytics), which the registry doesn't
 * serve. Analytics: events are kept in memory and written to the log instead of being sent.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static volatile FirebaseAnalytics instance;

    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) instance = new FirebaseAnalytics();
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        String event = name + (params == null ? "" : " " + params);
        events.add(event);
        Log.d(TAG, "event " + event);
    }

    /** The events logged so far, oldest first. */
    public List<String> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}

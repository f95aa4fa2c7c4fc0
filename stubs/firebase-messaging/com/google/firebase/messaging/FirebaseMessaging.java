/*
 * Stand-in for firebase-messaging's FirebaseMessaging (com.google.firebase.messaging), the one
 * class of the served library that can't work here: its token and topic calls go through Google
 * Play services, which this host doesn't have, so getToken() never completes. The rest of the
 * library (FirebaseMessagingService, RemoteMessage, the notifications) stays the real one.
 * Push: the device gets one registration token, made on first use and kept in the app's
 * preferences as the real token is kept for the installation; subscribed topics are kept there
 * too. Nothing goes to Google; the shop's server learns the token from the app's own calls.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.datatransport.TransportFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final SharedPreferences store;

    private FirebaseMessaging(Context context) {
        store = context.getSharedPreferences("firebase-messaging-stand-in", Context.MODE_PRIVATE);
    }

    /** As the real one, this needs the default FirebaseApp (BaseApplication initializes it). */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
        return instance;
    }

    /** The device's registration token, the same until the app's data is cleared. */
    public Task<String> getToken() {
        synchronized (store) {
            String token = store.getString("token", null);
            if (token == null) {
                token = "stand-in:" + UUID.randomUUID();
                store.edit().putString("token", token).apply();
            }
            return Tasks.forResult(token);
        }
    }

    public Task<Void> subscribeToTopic(String topic) {
        return changeTopics(topic, true);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return changeTopics(topic, false);
    }

    private Task<Void> changeTopics(String topic, boolean subscribe) {
        synchronized (store) {
            Set<String> topics = new HashSet<>(store.getStringSet("topics", new HashSet<>()));
            if (subscribe) topics.add(topic);
            else topics.remove(topic);
            store.edit().putStringSet("topics", topics).apply();
            return Tasks.forResult(null);
        }
    }

    /** The library's delivery metrics (MessagingAnalytics) ask for it; there is no transport here. */
    public static TransportFactory getTransportFactory() {
        return null;
    }
}

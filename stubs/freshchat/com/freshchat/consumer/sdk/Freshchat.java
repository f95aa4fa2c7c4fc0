/*
 * Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk), which the registry doesn't serve.
 * The support chat is a remote service that can't be had here: init keeps the config, and a
 * request to show the conversations is logged (it opens no chat screen).
 */
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.util.Log;

public class Freshchat {
    private static final String TAG = "Freshchat";
    private static volatile Freshchat instance;

    private FreshchatConfig config;

    private Freshchat() {
    }

    public static Freshchat getInstance(Context context) {
        if (instance == null) {
            synchronized (Freshchat.class) {
                if (instance == null) instance = new Freshchat();
            }
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        if (config == null) throw new IllegalArgumentException("config == null");
        this.config = config;
    }

    public FreshchatConfig getConfig() {
        return config;
    }

    public static void showConversations(Context context, ConversationOptions options) {
        Freshchat chat = getInstance(context);
        if (chat.config == null) throw new IllegalStateException("Freshchat is not initialised: call init first");
        Log.i(TAG, "conversations " + options.getTags() + " \"" + options.getFilteredViewTitle() + "\" (no chat service here)");
    }
}

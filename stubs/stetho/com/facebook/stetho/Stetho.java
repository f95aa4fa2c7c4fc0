/*
 * Stand-in for Stetho (com.facebook.stetho), which the registry doesn't serve. Stetho opens the
 * app to Chrome's developer tools; there is no such debugger here, so initialising it only marks
 * it done.
 */
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private static volatile boolean initialized;

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
        if (context == null) throw new IllegalArgumentException("context == null");
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}

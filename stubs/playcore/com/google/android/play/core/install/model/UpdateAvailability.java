/*
 * Stand-in for Play Core (com.google.android.play:core), which the registry doesn't serve. Play is
 * an app store: there is none here, so no update is ever available and the review flow shows nothing.
 */
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    public static final int UNKNOWN = 0;
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private UpdateAvailability() {
    }
}

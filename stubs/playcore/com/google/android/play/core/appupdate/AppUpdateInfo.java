/*
 * Stand-in for Play Core (com.google.android.play:core), which the registry doesn't serve. Play is
 * an app store: there is none here, so no update is ever available and the review flow shows nothing.
 */
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }
}

/*
 * Stand-in for Play Core (com.google.android.play:core), which the registry doesn't serve. Play is
 * an app store: there is none here, so no update is ever available and the review flow shows nothing.
 */
package com.google.android.play.core.install;

public final class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}

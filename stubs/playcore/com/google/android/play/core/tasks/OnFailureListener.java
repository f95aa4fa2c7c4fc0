/*
 * Stand-in for Play Core (com.google.android.play:core), which the registry doesn't serve. Play is
 * an app store: there is none here, so no update is ever available and the review flow shows nothing.
 */
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}

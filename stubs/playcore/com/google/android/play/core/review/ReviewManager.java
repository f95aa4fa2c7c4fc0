/*
 * Stand-in for Play Core (com.google.android.play:core), which the registry doesn't serve. Play is
 * an app store: there is none here, so no update is ever available and the review flow shows nothing.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

/**
 * The review flow completes at once without showing anything, as Play does when it decides not to
 * show the review card.
 */
public class ReviewManager {
    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Task.success(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Task.success(null);
    }
}

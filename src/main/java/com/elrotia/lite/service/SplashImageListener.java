/*
 * Ends the splash job when SplashImageManager reports the image as ready or as failed. In both
 * cases it calls jobFinished with needsReschedule set to true, using the service and parameters
 * held by the callback.
 */
package com.elrotia.lite.service;

import java.io.File;

import unnamed.SplashImageCallback;

public class SplashImageListener implements SplashImageCallback {

    private final SplashImageJobCallback jobCallback;

    public SplashImageListener(SplashImageJobCallback jobCallback) {
        this.jobCallback = jobCallback;
    }

    @Override
    public void onImageReady(File file) {
        jobCallback.jobService.jobFinished(jobCallback.jobParameters, true);
    }

    @Override
    public void onImageFailed() {
        jobCallback.jobService.jobFinished(jobCallback.jobParameters, true);
    }
}

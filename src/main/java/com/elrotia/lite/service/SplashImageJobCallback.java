/*
 * Response observer for one splash job run that keeps the job service and its parameters for the
 * listener that later ends the job. On a successful reply it hands the splash bean to
 * SplashImageManager together with a SplashImageListener wrapping this callback.
 */
package com.elrotia.lite.service;

import android.app.job.JobParameters;

import com.elrotia.lite.bean.SplashImageBean;
import com.elrotia.lite.manager.SplashImageManager;

import unnamed.ObserverHost;
import unnamed.ResponseObserver;

public class SplashImageJobCallback extends ResponseObserver<SplashImageBean> {
    /**
     * Both fields are package-visible so that SplashImageListener can call jobFinished with them.
     */
    final SplashJobService jobService;
    final JobParameters jobParameters;

    public SplashImageJobCallback(SplashJobService jobService, boolean isLoad, boolean showError, boolean showLoading, ObserverHost requestCallback, JobParameters jobParameters) {
        super(isLoad, showError, showLoading, requestCallback);
        this.jobService = jobService;
        this.jobParameters = jobParameters;
    }

    @Override
    public void _onNext(SplashImageBean splashImageBean) {
        SplashImageManager.getInstance().updateSplashImage(splashImageBean, new SplashImageListener(this));
    }
}

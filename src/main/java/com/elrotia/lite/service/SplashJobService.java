/*
 * Scheduled job for API 24 and above that requests the splash image and hands the reply to
 * SplashImageJobCallback. That callback stores the image through SplashImageManager, and its
 * listener calls jobFinished once the image is ready or has failed.
 */
package com.elrotia.lite.service;

import android.app.job.JobParameters;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.elrotia.lite.manager.JobServiceSchedulerManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;

import unnamed.RxSchedulers;

/**
 * 广告页刷新
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class SplashJobService extends BaseJobService {

    @Override
    public Class<?> getJobClass() {
        return SplashJobService.class;
    }

    @Override
    public long getRequestInterval() {
        return JobServiceSchedulerManager.JOBID_SPLASH_REQUESTINTERVAL;
    }

    @Override
    public int getJobId() {
        // Job IDs key jobs in JobScheduler, so this must stay distinct from
        // MessageInfoJobService's 10086.
        return 10087;
    }

    @Override
    public void runJob(final JobParameters jobParameters) {
        RetrofitJsonManager.getInstance().apiService.getSplashImage().
                compose(RxSchedulers.applySchedulers()).subscribe(new SplashImageJobCallback(this, false, false, false, null, jobParameters));
    }
}

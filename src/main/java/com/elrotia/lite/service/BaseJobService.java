package com.elrotia.lite.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * A background refresh job: the job service names its class, interval and id for the scheduler,
 * and does its work in runJob, which ends it with jobFinished once its request has answered.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public abstract class BaseJobService extends JobService {

    public abstract Class<?> getJobClass();

    public abstract long getRequestInterval();

    public abstract int getJobId();

    public abstract void runJob(JobParameters jobParameters);

    /**
     * The work goes on after this returns, so the job stays running until runJob's callbacks
     * call jobFinished.
     */
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        runJob(jobParameters);
        return true;
    }

    /**
     * Stopped before it finished: run it again later.
     */
    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return true;
    }
}

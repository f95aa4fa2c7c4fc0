/*
 * Both public start methods hand a service class, a fixed job id and a delay to one private
 * schedule method, which builds a one-shot JobScheduler job. The job is not periodic, so each call
 * schedules a single run. Scheduling again under the same id replaces the pending job of that id.
 */
package com.elrotia.lite.manager;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.elrotia.lite.service.MessageInfoJobService;
import com.elrotia.lite.service.SplashJobService;

/**
 * Schedules the background refresh jobs: the message status poll and the splash image fetch.
 * Each job runs once its interval has passed, on any network.
 */
public class JobServiceSchedulerManager {
    /**
     * 60 × 1000 = 60000 ms, one minute.
     */
    public static final long JOBID_MESSAGE_REQUESTINTERVAL = 60 * 1000L;
    /**
     * 30 × 60 × 1000 = 1800000 ms, half an hour.
     */
    public static final long JOBID_SPLASH_REQUESTINTERVAL = 30 * 60 * 1000L;

    /**
     * Distinct ids keep the two jobs apart, so scheduling one never replaces the other.
     */
    private static final int JOB_ID_MESSAGE = 10086;
    private static final int JOB_ID_SPLASH = 10087;
    private static final JobServiceSchedulerManager INSTANCE = new JobServiceSchedulerManager();

    public static JobServiceSchedulerManager getInstance() {
        return INSTANCE;
    }

    public void startMessageInfoJobService(Context context) {
        schedule(context, JOB_ID_MESSAGE, MessageInfoJobService.class, JOBID_MESSAGE_REQUESTINTERVAL);
    }

    public void startSplashJobService(Context context) {
        schedule(context, JOB_ID_SPLASH, SplashJobService.class, JOBID_SPLASH_REQUESTINTERVAL);
    }

    private void schedule(Context context, int jobId, Class<?> service, long interval) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // getSystemService can return null; then the call returns and no job is scheduled.
        if (scheduler == null) {
            return;
        }
        JobInfo jobInfo = new JobInfo.Builder(jobId, new ComponentName(context, service))
                .setMinimumLatency(interval)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        scheduler.schedule(jobInfo);
    }
}

/*
 * Stand-in for Firebase datatransport's upload job service, which runs only beside Google Play
 * services; MultiTaskRunnable kind 25 finishes its job. No event is uploaded, so a started job
 * has nothing to do.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int b;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

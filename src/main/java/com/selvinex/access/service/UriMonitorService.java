/*
 * JobService woken by content changes. Each start stores the job parameters and schedules
 * triggerRunnable on the main-thread handler, and a stop cancels it.
 */
package com.selvinex.access.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import frames.RunnableDispatcher;

import java.util.Objects;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class UriMonitorService extends JobService {

    public static final Uri MEDIA_URI = Uri.parse("content://media/");
    public final Handler handler = new Handler();
    public JobParameters jobParams;
    public final RunnableDispatcher triggerRunnable = new RunnableDispatcher(this, 3);
    public UriMonitorService() {
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        this.jobParams = params;

        if (params.getTriggeredContentAuthorities() != null) {
            for (String authority : params.getTriggeredContentAuthorities()) {
            }

            if (params.getTriggeredContentUris() != null) {
                for (Uri uri : params.getTriggeredContentUris()) {
                    Objects.toString(uri);
                }
            }
        }

        // Run after a 10 second delay
        handler.postDelayed(triggerRunnable, 10000L);
        // True tells JobScheduler the job is still running after this returns, so it stays active
        // until jobFinished is called or the job is stopped.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        handler.removeCallbacks(triggerRunnable);
        // False asks JobScheduler not to reschedule the stopped job.
        return false;
    }

}

package com.selvinex.access.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ClipData;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.selvinex.access.monitor.FileMonitor;
import com.selvinex.access.monitor.KeepAliveWorksTest;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UriMonitorServiceTest {
    Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // WorkManager holds the keep-alive works without running them: this test is about the job
        Configuration config = new Configuration.Builder().setExecutor(run -> { }).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        KeepAliveWorksTest.killProcess();
    }

    @After
    public void tearDown() throws Exception {
        KeepAliveWorksTest.killProcess();
    }

    static void assertWatchesTheMediaStore(JobInfo job) {
        assertEquals(UriMonitorService.class.getName(), job.getService().getClassName());
        assertEquals(UriMonitorService.MEDIA_URI, job.getTriggerContentUris()[0].getUri());
        assertEquals(JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS, job.getTriggerContentUris()[0].getFlags());
    }

    /** Monitoring schedules the content job; a media change starts it, and it schedules itself again and ends, unless stopped. */
    @Test
    public void aMediaChangeStartsTheJobWhichWatchesForTheNextOne() throws Exception {
        FileMonitor.start();
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        assertWatchesTheMediaStore(jobs.getPendingJob(2));

        // what JobScheduler does on a change under content://media/: the one-shot job leaves the
        // pending ones and starts with the changed uri
        jobs.cancel(2);
        Uri changed = Uri.parse("content://media/external/images/media/7");
        JobParameters params = JobParameters.class.getConstructor(IBinder.class, String.class, int.class, PersistableBundle.class,
                Bundle.class, ClipData.class, int.class, boolean.class, boolean.class, boolean.class, Uri[].class, String[].class,
                Network.class).newInstance(null, null, 2, null, null, null, 0, false, false, false, new Uri[] {changed},
                new String[] {"media"}, null);
        UriMonitorService service = Robolectric.buildService(UriMonitorService.class).create().get();
        assertTrue(service.onStartJob(params));
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertNull(jobs.getPendingJob(2));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertWatchesTheMediaStore(jobs.getPendingJob(2));
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());

        // a job that the system stops before its delay ends schedules nothing and asks for no retry
        jobs.cancel(2);
        UriMonitorService stopped = Robolectric.buildService(UriMonitorService.class).create().get();
        stopped.onStartJob(params);
        assertFalse(stopped.onStopJob(params));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull(jobs.getPendingJob(2));
        assertFalse(shadowOf(stopped).getIsJobFinished());
    }
}

package com.selvinex.access.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.Environment;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.selvinex.access.service.UriMonitorService;
import com.selvinex.filemanager.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MonitorAtStartTest {

    /**
     * The program on a device whose mounted storage it may access; WorkManager, as it starts on
     * demand with the program's configuration, here in memory and scheduling on the calling thread.
     */
    public static class StorageApp extends App {
        @Override
        public void onCreate() {
            ShadowEnvironment.addExternalDir("storage");
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            shadowOf(getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                    getApplicationInfo().uid, getPackageName(), AppOpsManager.MODE_ALLOWED);
            WorkManagerImpl.setDelegate(new WorkManagerImpl(this, getWorkManagerConfiguration(), new WorkManagerTaskExecutor(Runnable::run), true));
            super.onCreate();
        }
    }

    @After
    public void tearDown() throws Exception {
        // the keep-alive works that the start runs end before the next test
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 200 && (!workManager.getWorkInfosForUniqueWork("GlobalOneTimeWork").get().get(0).getState().isFinished()
                || workManager.getWorkInfosForUniqueWork("GlobalPeriodicWork").get().get(0).getState() == WorkInfo.State.RUNNING); i++) {
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idle();
        }
        KeepAliveWorksTest.killProcess();
        WorkManagerImpl.setDelegate(null);
    }

    /** The program's start begins monitoring; WorkManager's jobs keep apart from the media store's job 2. */
    @Test
    @Config(application = StorageApp.class)
    public void theStartMonitorsTheStorageAndWorkManagerLeavesTheMediaJob() throws Exception {
        JobScheduler jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        assertEquals(UriMonitorService.class.getName(), jobs.getPendingJob(2).getService().getClassName());
        boolean workManagerJobs = false;
        for (JobInfo job : jobs.getAllPendingJobs()) {
            if (job.getService().getClassName().equals(SystemJobService.class.getName())) {
                workManagerJobs = true;
                assertTrue(job.getId() >= 1000);
            }
        }
        assertTrue(workManagerJobs);
    }
}

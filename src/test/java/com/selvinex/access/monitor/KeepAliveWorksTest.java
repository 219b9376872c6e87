package com.selvinex.access.monitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import frames.FileMonitorTask;
import frames.ScanTracker;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Lazy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveWorksTest {
    /** The works' runs, held until the test lets WorkManager run them. */
    final Queue<Runnable> workRuns = new ConcurrentLinkedQueue<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Configuration config = new Configuration.Builder().setExecutor(workRuns::add).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        killProcess();
    }

    @After
    public void tearDown() throws Exception {
        killProcess();
    }

    /** What a killed process loses: FileMonitor's start and its storage watch. */
    public static void killProcess() throws Exception {
        Field started = FileMonitor.class.getDeclaredField("started");
        started.setAccessible(true);
        started.setBoolean(null, false);
        Field task = FileMonitor.class.getDeclaredField("fileMonitorTask$delegate");
        task.setAccessible(true);
        Map<String, FileObserver> observers = ((FileMonitorTask) ((Lazy<?>) task.get(null)).getValue()).observers;
        observers.values().forEach(FileObserver::stopWatching);
        observers.clear();
    }

    /** Each keep-alive work, when WorkManager runs it in a process that lost the watch, starts it again. */
    @Test
    public void eachScheduledWorkRestartsTheStorageWatch() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Watched");
        folder.mkdirs();
        FileMonitor.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, workRuns.size());

        Map<String, Map<String, Long>> found = ScanTracker.getInstance().found;
        for (String work : new String[] {"GlobalOneTimeWork", "GlobalPeriodicWork"}) {
            killProcess();
            workRuns.remove().run();
            File file = new File(folder, work + ".txt");
            try (FileWriter writer = new FileWriter(file)) {
                writer.write(work);
            }
            long size = work.length();
            FileMonitorTest.await(() -> found.containsKey(folder.getPath())
                    && Long.valueOf(size).equals(found.get(folder.getPath()).get(file.getPath())));
        }
    }
}

package com.selvinex.access.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import frames.KeepAliveManager;
import frames.ScanTracker;

import java.io.File;
import java.io.FileWriter;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileMonitorTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("storage");
        // the host's part: WorkManager, which the app's startup provider brings up, here running
        // works at once on the calling thread
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50L);
        }
    }

    List<WorkInfo> works(String name) throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
    }

    /** FileMonitor starts once: the storage access check, the works and the watch in one run. */
    @Test
    public void startWaitsForAccessThenWatchesStorageAndSchedulesTheWorks() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Watched");
        folder.mkdirs();
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        int uid = app.getApplicationInfo().uid;
        shadowOf(appOps).setMode("android:manage_external_storage", uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        FileMonitor.start();
        assertTrue(works("GlobalPeriodicWork").isEmpty());

        shadowOf(appOps).setMode("android:manage_external_storage", uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        FileMonitor.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WorkInfo.State.SUCCEEDED, works("GlobalOneTimeWork").get(0).getState());
        assertEquals(WorkInfo.State.ENQUEUED, works("GlobalPeriodicWork").get(0).getState());

        Map<String, Map<String, Long>> found = ScanTracker.getInstance().found;
        File file = new File(folder, "note.txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("one");
        }
        await(() -> found.containsKey(folder.getPath()) && Long.valueOf(3L).equals(found.get(folder.getPath()).get(file.getPath())));
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(" two");
        }
        await(() -> Long.valueOf(7L).equals(found.get(folder.getPath()).get(file.getPath())));
        file.delete();
        await(() -> !found.get(folder.getPath()).containsKey(file.getPath()));

        // a folder deleted and made again is watched again
        folder.delete();
        folder.mkdirs();
        await(() -> write(file) && found.get(folder.getPath()).containsKey(file.getPath()));
    }

    static boolean write(File file) {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("one");
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }
}

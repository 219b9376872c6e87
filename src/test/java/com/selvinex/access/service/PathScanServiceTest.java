package com.selvinex.access.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;

import com.selvinex.access.monitor.FileMonitorTest;

import frames.PathScanTask;
import frames.ScanTracker;

import java.io.File;
import java.io.FileWriter;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PathScanServiceTest {

    /** The start that StartupTask2 sends scans the storage and records its files; a repeat start adds no scan. */
    @Test
    public void aStartScansTheStorageAndRecordsItsFiles() throws Exception {
        ShadowEnvironment.addExternalDir("storage");
        File root = Environment.getExternalStorageDirectory();
        File file = new File(root, "Docs/a.txt");
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("abc");
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PathScanService.class);
        ServiceController<PathScanService> controller = Robolectric.buildService(PathScanService.class, start).create().startCommand(0, 1);
        PathScanTask scan = controller.get().scanTask;
        FileMonitorTest.await(() -> scan.finished);
        Map<String, Long> found = ScanTracker.getInstance().found.get(root.getPath());
        assertEquals(Long.valueOf(3L), found.get(file.getPath()));

        assertEquals(Service.START_NOT_STICKY, controller.get().onStartCommand(start, 0, 2));
        assertSame(scan, controller.get().scanTask);
        assertTrue(scan.finished);
    }
}

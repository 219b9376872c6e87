package com.selvinex.access.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import frames.ScanRequest;
import frames.ScanTracker;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class FileScanTaskTest {

    static class Request implements ScanRequest {
        final String folder;
        final CountDownLatch started = new CountDownLatch(1);
        final CountDownLatch ended = new CountDownLatch(1);
        final CountDownLatch cancelEnded = new CountDownLatch(1);
        volatile boolean finished;
        volatile boolean cancelled;
        volatile boolean holdUntilInterrupted;

        Request(String folder) {
            this.folder = folder;
        }

        @Override
        public List<String> getTarget() {
            return Collections.singletonList(folder);
        }

        @Override
        public void onScanStart() {
            started.countDown();
            while (holdUntilInterrupted && !Thread.currentThread().isInterrupted()) {
                Thread.onSpinWait();
            }
        }

        @Override
        public void onScanFinish() {
            finished = true;
            ended.countDown();
        }

        @Override
        public void onScanCancel() {
            cancelled = true;
            ended.countDown();
            cancelEnded.countDown();
        }
    }

    static File folderWithFiles() throws Exception {
        File folder = Files.createTempDirectory("scan").toFile();
        new File(folder, "sub").mkdir();
        try (FileWriter writer = new FileWriter(new File(folder, "sub/a.txt"))) {
            writer.write("ab");
        }
        new File(folder, "b.txt").createNewFile();
        return folder;
    }

    @Test
    public void aScanReportsTheFilesBelowItsFolderWithTheirSizes() throws Exception {
        File folder = folderWithFiles();
        Request request = new Request(folder.getPath());
        FileScanTask.submit(request);
        assertTrue(request.ended.await(10, TimeUnit.SECONDS));
        assertTrue(request.finished);
        Map<String, Long> found = ScanTracker.getInstance().found.get(folder.getPath());
        assertEquals(2, found.size());
        assertEquals(Long.valueOf(2L), found.get(new File(folder, "sub/a.txt").getPath()));
        assertEquals(Long.valueOf(0L), found.get(new File(folder, "b.txt").getPath()));
    }

    @Test
    public void aRunningScanThatIsCancelledReportsTheCancel() throws Exception {
        File folder = folderWithFiles();
        Request request = new Request(folder.getPath());
        request.holdUntilInterrupted = true;
        FileScanTask.submit(request);
        assertTrue(request.started.await(10, TimeUnit.SECONDS));
        synchronized (FileScanTask.class) {
            FileScanTask.futures.get(request).cancel(true);
        }
        // the walk may still report its end first; the cancel has to come all the same
        assertTrue(request.cancelEnded.await(10, TimeUnit.SECONDS));
        assertTrue(request.cancelled);
    }
}

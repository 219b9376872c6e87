package com.selvinex.access.scan;

import frames.ScanTracker;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Walks the given folders on a thread of its own and records in ScanTracker, for each folder, the
 * files below it with their sizes. The callback hears when the walk starts and when it has ended;
 * a cancelled walk records nothing more and does not report its end.
 */
public final class FileScanner {

    public interface Callback {
        void onScanStarted();

        void onScanFinished();
    }

    private final Callback callback;
    private Thread thread;

    public FileScanner(Callback callback) {
        this.callback = callback;
    }

    public synchronized void scan(List<String> folders) {
        thread = new Thread(() -> {
            callback.onScanStarted();
            for (String folder : folders) {
                Map<String, Long> files = new HashMap<>();
                walk(new File(folder), files);
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                ScanTracker.getInstance().record(folder, files);
            }
            callback.onScanFinished();
        }, "FileScanner");
        thread.start();
    }

    private void walk(File folder, Map<String, Long> files) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            if (child.isDirectory()) {
                walk(child, files);
            } else {
                files.put(child.getPath(), child.length());
            }
        }
    }

    public synchronized void cancel() {
        if (thread != null) {
            thread.interrupt();
        }
    }
}

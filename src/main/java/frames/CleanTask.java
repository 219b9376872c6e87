/*
 * One part of a trash scan, run by TrashScanner: start(progressBase) scans once on the calling
 * thread, reports what it finds and progress steps that add up to progressBase, then tells the
 * scanner it has finished. After stop() the scan takes no more items.
 */
package frames;

import android.content.Context;

import com.github.lorvono.trash.TrashType;

import java.io.File;
import java.nio.file.Files;

public abstract class CleanTask {
    public final Context context;
    public final ScanCallback callback;
    public volatile boolean started;
    public volatile boolean stopped;
    public volatile boolean running;
    public volatile boolean finished;
    /** True for a task of the scanner's remote side. */
    public boolean secondary;

    public CleanTask(Context context, ScanCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public final boolean isStarted() {
        return started;
    }

    public final boolean isStopped() {
        return stopped;
    }

    public void stop() {
        stopped = true;
    }

    public void start(int progressBase) {
        synchronized (this) {
            if (started || stopped) {
                return;
            }
            started = true;
        }
        try {
            scan(progressBase);
        } finally {
            finished = true;
            callback.onTaskFinished(this);
        }
    }

    public abstract void scan(int progressBase);

    public void notifyStart(TrashType type) {
        callback.onTypeStarted(type);
    }

    public void notifyFinished(boolean remote, TrashType type, long size) {
        callback.onTypeFinished(remote, type, size);
    }

    /** The step of entry index (from 1) of length entries; the steps of all entries add up to base. */
    public static int computeProgress(int base, int index, int length) {
        return length <= 0 ? base : base * index / length - base * (index - 1) / length;
    }

    /** File count and bytes of a file, or of everything below a folder. */
    public static long[] measure(File file) {
        long[] result = new long[2];
        if (file.isDirectory() && !Files.isSymbolicLink(file.toPath())) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    long[] sub = measure(child);
                    result[0] += sub[0];
                    result[1] += sub[1];
                }
            }
        } else if (file.isFile()) {
            result[0] = 1;
            result[1] = file.length();
        }
        return result;
    }

    /** True for a storage root's Android/data and Android/obb folders, which the cache task covers. */
    public static boolean isAppDataFolder(File dir) {
        String path = dir.getPath().replace('\\', '/');
        return path.endsWith("/Android/data") || path.endsWith("/Android/obb");
    }
}

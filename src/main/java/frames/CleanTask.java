/*
 * One part of a trash scan, run by TrashScanner: start(progressBase) scans once on the calling
 * thread, reports what it finds and progress steps that add up to progressBase, then tells the
 * scanner it has finished. After stop() the scan takes no more items.
 * Built with a kind, it is instead the Runnable of the clean screen (kind 20: delete the checked
 * items, then report the bytes freed).
 */
package frames;

import android.content.Context;

import com.github.lorvono.trash.TrashType;

import com.github.lorvono.trash.TrashItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

public class CleanTask implements Runnable {
    public final Context context;
    public final ScanCallback callback;
    public volatile boolean started;
    public volatile boolean stopped;
    public volatile boolean running;
    public volatile boolean finished;
    /** True for a task of the scanner's remote side. */
    public boolean secondary;
    public final int kind;
    public TrashCleanCallback cleanCallback;
    public ArrayList items;

    public CleanTask(Context context, ScanCallback callback) {
        this.context = context;
        this.callback = callback;
        this.kind = -1;
    }

    public CleanTask(int kind, TrashScanner scanner, TrashCleanCallback cleanCallback, ArrayList items) {
        this.context = scanner.app;
        this.callback = scanner;
        this.kind = kind;
        this.cleanCallback = cleanCallback;
        this.items = items;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 20:
                // Stops between two items once the clean is cancelled; only what is gone counts.
                long cleaned = 0L;
                for (TrashItem item : (ArrayList<TrashItem>) this.items) {
                    if (TrashScanner.cleanCancelled) {
                        break;
                    }
                    long size = item.size;
                    if (item.clean(false)) {
                        cleaned += size;
                    }
                }
                this.cleanCallback.onCleanFinished(cleaned);
                if (this.context != null) {
                    TrashScanManager.getInstance(this.context).notifyChanged();
                }
                return;
            default:
                throw new IllegalStateException("CleanTask: unknown kind " + this.kind);
        }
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

    public void scan(int progressBase) {
        throw new IllegalStateException("CleanTask: kind " + this.kind + " does not scan");
    }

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

package frames;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

/**
 * The analysis of a gallery or media path (TaskThread kind 0 makes it): walks the picture folders
 * (buckets) and keeps every picture found (entries, with their count and totalSize) and, in its
 * BucketScanner (scanners[1]), the pictures of each folder. readyLatch opens when the walk ends;
 * then the analysis hears that types 7 (the pictures) and 20 (their folders) are done. Deleted
 * files leave it through TaskRunnable6 kind 6, which also tells its listeners.
 */
public final class GalleryScanner {
    public static final String BUCKETS_PATH = "gallery://local/buckets/";
    public static final int TYPE_PICTURES = 7;
    public static final int TYPE_BUCKETS = 20;

    public final String path;
    public final String rootPath;
    public final AnalysisListener listener;
    /** The folders walked for pictures. */
    public final String[] buckets;
    /** [0] the gallery itself (entries), [1] its folders (a BucketScanner). */
    public final Object[] scanners;
    public final ArrayList<ScannedFile> entries = new ArrayList<>();
    public final ConcurrentHashMap groups = new ConcurrentHashMap();
    public final ConcurrentHashMap groupIndex = new ConcurrentHashMap();
    public final ConcurrentHashMap entryMap = new ConcurrentHashMap();
    public RemovalListener[] listeners = new RemovalListener[0];
    public volatile CountDownLatch readyLatch = new CountDownLatch(1);
    public volatile boolean stopped;
    public ExecutorService executor;
    public int count;
    public long totalSize;

    public GalleryScanner(String path, AnalysisListener listener) {
        this.path = path;
        this.rootPath = path;
        this.listener = listener;
        File storage = Environment.getExternalStorageDirectory();
        this.buckets = new String[] {
                new File(storage, Environment.DIRECTORY_DCIM).getPath(),
                new File(storage, Environment.DIRECTORY_PICTURES).getPath(),
                new File(storage, Environment.DIRECTORY_DOWNLOADS).getPath()};
        this.scanners = new Object[] {this, new BucketScanner()};
    }

    /** Walks every bucket folder, then opens readyLatch and reports both types done. */
    public void scanAll() {
        BucketScanner folders = (BucketScanner) scanners[1];
        for (String bucket : buckets) {
            walk(new File(bucket), folders);
        }
        finish();
    }

    private void walk(File folder, BucketScanner folders) {
        File[] children = folder.listFiles();
        if (children == null || stopped) {
            return;
        }
        List<ScannedFile> found = new CopyOnWriteArrayList<>();
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, folders);
            } else if (FileNameUtils.isImageName(child.getName())) {
                ResolvedFile entry = new ResolvedFile(child.getPath(), child.length(), child.lastModified());
                found.add(entry);
                synchronized (this) {
                    entries.add(entry);
                    entryMap.put(entry, folder.getPath());
                    count++;
                    totalSize += entry.getSize();
                }
            }
        }
        if (!found.isEmpty()) {
            AppPackageInfo key = new AppPackageInfo();
            key.path = folder.getPath();
            key.name = folder.getName();
            folders.buckets.put(key, found);
        }
    }

    private void finish() {
        readyLatch.countDown();
        if (!stopped && listener != null) {
            listener.notifyState(TYPE_PICTURES, path, true);
            listener.notifyState(TYPE_BUCKETS, path, true);
        }
    }

    /** Stops the walk and its worker threads; a waiter on readyLatch goes on. */
    public synchronized void cancel() {
        stopped = true;
        if (executor != null) {
            executor.shutdownNow();
        }
        readyLatch.countDown();
    }
}

package frames;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hears a DiskScanner's run over a path and keeps its large files (LARGE_FILE_SIZE and up) in a
 * ScanIndex, largest first, with their count and total size. When the run ends it opens doneLatch
 * (the trash manager's getTopItems waits on it) and tells the analysis that type 3, the large
 * files card, is done. release stops it through running, result.cancelled and executor.
 */
public final class AppScanner implements DiskScanListener {
    public static final long LARGE_FILE_SIZE = 50L * 1024 * 1024;
    public static final int TYPE_LARGE_FILES = 3;

    public final String path;
    public final AnalysisListener listener;
    public final ScanIndex result = new ScanIndex();
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    /** Sorts the index off the scanner's worker threads once the run has ended. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("Large File Scanner"));
    public volatile boolean running;

    public AppScanner(String path, AnalysisListener listener) {
        this.path = path;
        this.listener = listener;
    }

    @Override
    public void onScanStarted(List<String> paths) {
        running = true;
    }

    @Override
    public void onEntryScanned(ResourceEntry entry) {
        if (!running) {
            return;
        }
        synchronized (result) {
            if (result.cancelled) {
                return;
            }
            for (ResolvedFile file : entry.children) {
                if (file != null && file.getSize() >= LARGE_FILE_SIZE) {
                    result.items.add(file);
                    result.count++;
                    result.size += file.getSize();
                }
            }
        }
    }

    @Override
    public void stop() {
        if (executor.isShutdown()) {
            return;
        }
        boolean finished = running;
        running = false;
        executor.execute(() -> {
            synchronized (result) {
                Collections.sort((List<ResolvedFile>) result.items, (a, b) -> Long.compare(b.getSize(), a.getSize()));
            }
            doneLatch.countDown();
            if (finished && !result.cancelled && listener != null) {
                listener.notifyState(TYPE_LARGE_FILES, path, true);
            }
        });
        executor.shutdown();
    }
}

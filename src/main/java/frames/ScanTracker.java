package frames;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the scans found: for each scanned folder, the files below it with their sizes, as of its
 * last scan; and when the last scan began and ended.
 */
public final class ScanTracker {
    private static final ScanTracker INSTANCE = new ScanTracker();

    public final Map<String, Map<String, Long>> found = new ConcurrentHashMap<>();
    public volatile long beganAt;
    public volatile long endedAt;

    public static ScanTracker getInstance() {
        return INSTANCE;
    }

    public void begin() {
        beganAt = System.currentTimeMillis();
    }

    public void end() {
        endedAt = System.currentTimeMillis();
    }

    public void record(String folder, Map<String, Long> files) {
        found.put(folder, files);
    }
}

/*
 * The media durations (ms) read so far, by file path, so that a file's duration is read from it
 * once (VideoThumbnailGenerator).
 */
package frames;

import java.util.concurrent.ConcurrentHashMap;

public final class VideoDurationCache {
    private static final ConcurrentHashMap<String, Long> durations = new ConcurrentHashMap<>();

    private VideoDurationCache() {
    }

    /** The path's duration, or 0 when it was not read yet. */
    public static long get(String path) {
        Long duration = durations.get(path);
        return duration == null ? 0 : duration;
    }

    public static void put(long duration, String path) {
        durations.put(path, duration);
    }
}

package frames;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The entries that FileManager has resolved, by path, so that a path is looked up on disk once.
 */
public final class PathResolver {
    private static final PathResolver INSTANCE = new PathResolver();

    final Map<String, FileEntry> cache = new ConcurrentHashMap<>();

    public static PathResolver getInstance() {
        return INSTANCE;
    }

    /** The entry resolved before for path, or null. */
    public FileEntry resolve(String path) {
        return path == null ? null : cache.get(path);
    }
}

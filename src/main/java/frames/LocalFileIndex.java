package frames;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The folder tree a FolderScanner builds: the roots of the scan and every folder found, by path
 * (each ending in "/"), each holding its scanned subfolders.
 */
public final class LocalFileIndex {
    public volatile List<String> rootPaths = new ArrayList<>();
    public final ConcurrentHashMap<String, CachedFolder> folders = new ConcurrentHashMap<>();

    /** The folder at path, made empty the first time it is asked for. */
    public CachedFolder folder(String path) {
        return folders.computeIfAbsent(path, key -> new CachedFolder(new ConcurrentHashMap<>(), key, 0, 0, 0L));
    }

    /**
     * Called once a summary has copied the root folders. The folders stay in the index, which
     * still answers later lookups, so nothing is handed back.
     */
    public void releaseRoots() {
    }
}

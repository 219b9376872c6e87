package frames;

import java.io.File;

/**
 * Resolves paths of the device's storage to file entries, and keeps them in PathResolver.
 */
public final class FileManager {
    private static final FileManager INSTANCE = new FileManager();

    public static FileManager getInstance() {
        return INSTANCE;
    }

    /** The entry of the file or folder at path, with its type, size and time; null when none is there. */
    public FileEntry getFileObject(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        FileEntry2 entry = new FileEntry2(file.getAbsolutePath(), file.isDirectory() ? FileType.FOLDER : FileType.FILE);
        entry.length = file.isDirectory() ? 0 : file.length();
        entry.lastModifiedTime = file.lastModified();
        PathResolver.getInstance().cache.put(path, entry);
        return entry;
    }

    /**
     * The entry at path, as TaskRunnable5 (kind 14) looks it up under the name FeatureFlags2. The
     * two flags are the lookup options its callers pass; a path of the device's storage resolves
     * the same way with either.
     */
    public FileEntry findEntry(String path, boolean resolveLinks, boolean useCache) {
        return getFileObject(path);
    }
}

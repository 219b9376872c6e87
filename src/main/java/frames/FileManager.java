package frames;

import com.selvinex.fileprovider.error.FileProviderException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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
        BasicFileEntry entry = new BasicFileEntry(file.getAbsolutePath(), file.isDirectory() ? FileType.FOLDER : FileType.FILE);
        entry.length = file.isDirectory() ? 0 : file.length();
        entry.lastModifiedTime = file.lastModified();
        PathResolver.getInstance().cache.put(path, entry);
        return entry;
    }

    /**
     * The entry at path, as TaskRunnable5 (kind 14) looks it up under the name FileService. The
     * two flags are the lookup options its callers pass; a path of the device's storage resolves
     * the same way with either.
     */
    public FileEntry findEntry(String path, boolean resolveLinks, boolean useCache) {
        return getFileObject(path);
    }

    /** Whether path names a folder; the image viewer opens a folder's first picture. */
    public boolean isDirectory(String path) throws FileProviderException {
        return path != null && new File(path).isDirectory();
    }

    /** The entries of the folder at path (its folders too), sorted by name; null when it can't be read. */
    public List<FileEntry> listFiles(String path, boolean showHidden) throws FileProviderException {
        String[] names = path == null ? null : new File(path).list();
        if (names == null) {
            return null;
        }
        java.util.Arrays.sort(names);
        List<FileEntry> entries = new ArrayList<>();
        for (String name : names) {
            if (showHidden || !name.startsWith(".")) {
                FileEntry entry = getFileObject(new File(path, name).getPath());
                if (entry != null) {
                    entries.add(entry);
                }
            }
        }
        return entries;
    }
}

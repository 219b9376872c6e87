package frames;

import java.io.File;

/**
 * Names taken from paths.
 */
public final class FileUtils {
    /** The last segment of path, the file's name with its extension; null for a null path. */
    public static String baseName(String path) {
        return path == null ? null : new File(path).getName();
    }
}

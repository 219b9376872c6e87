/*
 * Static helpers that callers reach under this name: the file of a cached program (its folder,
 * named by key, under the cache's root).
 */
package frames;

import java.io.File;

public final class AnalyticsUtils {
    private AnalyticsUtils() {
    }

    /** The file name in the key's folder under root; an empty name gives the folder itself. */
    public static File resolveFile(File root, String key, String name) {
        return new File(new File(root, key), name);
    }
}

/*
 * The app's folders: the primary shared storage and the app's own folder on it (ROOT, also named
 * baseDir), with its data and config places under it.
 */
package frames;

import android.os.Environment;

public final class StoragePaths {
    public static final String ROOT = getPrimaryPath() + "Android/data/com.esuper.file.explorer/files";
    public static final String baseDir = ROOT;
    public static final String dataDir = ROOT + "/data";
    public static final String configPath = ROOT + "/config";

    private StoragePaths() {
    }

    /** The primary shared storage's path, with a trailing slash. */
    public static String getPrimaryPath() {
        return Environment.getExternalStorageDirectory().getPath() + "/";
    }
}

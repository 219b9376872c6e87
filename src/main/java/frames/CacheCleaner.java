package frames;

import com.selvinex.filemanager.App;

import java.io.File;

/**
 * Drops the files that the app cached for a server or drive account, kept in the app's cache
 * folder under the account's key.
 */
public class CacheCleaner {

    /** The cache folder of the account that path belongs to: its scheme and host. */
    private static File getCacheDir(String path) {
        String account = FileUtils.getUriOf(path) + FileUtils.getHostPart(path);
        return new File(App.getInstance().getCacheDir(), FileSelectionUtil.toCacheKey(account));
    }

    /** Deletes the cache folder of path's account with all that it holds. */
    public static void clearCache(String path) {
        deleteTree(getCacheDir(path));
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}

/*
 * Knows which app owns which folder on the storage: registerPackage records the app's own folders
 * (Android/data/<package>, Android/media/<package>, Android/obb/<package>) under its label, the
 * cache keeps the labels found so far (cleared when packages come or go), and load/update look
 * up the owner of each listed folder for the list that a page shows.
 */
package frames;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.LruCache;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class AppFolderRegistry {
    public static final AppFolderRegistry instance = new AppFolderRegistry();
    public static final AppFolderRegistry INSTANCE = instance;
    public static final ConcurrentHashMap<String, String> ownerLabels = new ConcurrentHashMap<>();
    public static final String[] APP_ROOTS = {"Android/data/", "Android/media/", "Android/obb/"};

    public final LruCache<String, String> cache = new LruCache<>(512);

    public static void registerPackage(PackageManager packageManager, PackageInfo packageInfo) {
        String label = packageInfo.applicationInfo == null ? packageInfo.packageName
                : String.valueOf(packageInfo.applicationInfo.loadLabel(packageManager));
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        for (String appRoot : APP_ROOTS) {
            ownerLabels.put(new File(root, appRoot + packageInfo.packageName).getAbsolutePath(), label);
        }
    }

    /** The label of the app that owns the folder, or null when no registered app does. */
    public final String ownerOf(String path) {
        String label = cache.get(path);
        if (label == null) {
            label = ownerLabels.get(new File(path).getAbsolutePath());
            if (label != null) {
                cache.put(path, label);
            }
        }
        return label;
    }

    public final void load(String path, List items, Object callback) {
        update(path, items, callback);
    }

    public final void update(String path, List items, Object callback) {
        if (items == null) {
            return;
        }
        for (Object item : items) {
            if (item instanceof File) {
                ownerOf(((File) item).getAbsolutePath());
            } else if (item instanceof String) {
                ownerOf((String) item);
            }
        }
    }
}

/*
 * The app data part of a trash scan: in each storage root's Android/data, the cache folder of an
 * installed app is app trash (APP_TRASH_FILE) and the whole folder of an app that is no longer
 * installed is left over (UNINSTALLED_APP).
 */
package frames;

import android.content.Context;
import android.content.pm.PackageManager;

import com.github.lorvono.trash.AppTrashItem;
import com.github.lorvono.trash.TrashType;

import java.io.File;
import java.util.ArrayList;

public class CacheCleanTask extends CleanTask {
    public long cacheSize;
    public long residualSize;

    public CacheCleanTask(Context context, ScanCallback callback, boolean remote) {
        super(context, callback);
        this.secondary = remote;
    }

    /** sequential and single change nothing in what the task finds. */
    public static CacheCleanTask create(Context context, ScanCallback callback, boolean remote, boolean sequential, boolean single) {
        return new CacheCleanTask(context, callback, remote);
    }

    /** False for a task that reports only the folders of apps no longer installed. */
    public boolean takesCaches() {
        return true;
    }

    @Override
    public void scan(int progressBase) {
        if (takesCaches()) {
            notifyStart(TrashType.APP_TRASH_FILE);
        }
        notifyStart(TrashType.UNINSTALLED_APP);
        ArrayList<File> folders = new ArrayList<>();
        String[] roots = SizeFormatter.getStoragePaths(context);
        for (String root : roots) {
            File[] apps = new File(root, "Android/data").listFiles();
            if (apps != null) {
                for (File app : apps) {
                    if (app.isDirectory()) {
                        folders.add(app);
                    }
                }
            }
        }
        PackageManager pm = context.getPackageManager();
        int left = progressBase;
        for (int i = 0; i < folders.size(); i++) {
            File app = folders.get(i);
            if (!stopped) {
                if (isInstalled(pm, app.getName())) {
                    File cache = new File(app, "cache");
                    long[] measured = measure(cache);
                    if (takesCaches() && measured[0] > 0 && !callback.isSkipped(TrashType.APP_TRASH_FILE)) {
                        cacheSize += measured[1];
                        report(TrashType.APP_TRASH_FILE, cache, measured, app.getName());
                    }
                } else if (!callback.isSkipped(TrashType.UNINSTALLED_APP)) {
                    long[] measured = measure(app);
                    residualSize += measured[1];
                    report(TrashType.UNINSTALLED_APP, app, measured, app.getName());
                }
            }
            int step = computeProgress(progressBase, i + 1, folders.size());
            left -= step;
            callback.onProgress(secondary, step, app.getPath());
        }
        if (left > 0) {
            callback.onProgress(secondary, left, null);
        }
        if (takesCaches()) {
            notifyFinished(secondary, TrashType.APP_TRASH_FILE, cacheSize);
        }
        notifyFinished(secondary, TrashType.UNINSTALLED_APP, residualSize);
    }

    private void report(TrashType type, File file, long[] measured, String pkgName) {
        // An app's entry, as the trash manager's app cards take them.
        AppTrashItem item = new AppTrashItem(type, file.getAbsolutePath(), measured[1], (int) measured[0]);
        item.pkgName = pkgName;
        item.appName = pkgName;
        callback.onItemFound(item);
    }

    private static boolean isInstalled(PackageManager pm, String pkgName) {
        try {
            pm.getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

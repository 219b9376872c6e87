package frames;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.selvinex.filemanager.App;

import java.util.HashMap;

/**
 * The state that several of the shared dispatchers' kinds keep under this one name, each kind
 * casting the fields it reads: a session's attribute writer and id (TaskRunnable5 kind 8), a
 * report's callback and key (TaskRunnable7 kind 2), the archive thumbnail worker's handler,
 * buffer, reader, root, paths and thread (DispatchHandler kind 1), and the installed-apps maps
 * with their lock and package manager (ReceiverDispatcher kind 2).
 */
public final class ReportManager {
    public Object attributeWriter;
    public Object sessionId;
    public Object callback;
    public Object reportKey;
    public Object uiHandler;
    public Object buffer;
    public Object reader;
    public Object root;
    public Object loadedPaths;
    public Object workerThread;
    public Object packageManager;
    public final Object lock = new Object();
    public Object apps;
    public Object sizedApps;
    public Object states;

    /** The installed-apps tracker that the cleaner's page starts. */
    public static ReportManager instance;

    /** Makes the shared tracker on first call and loads its maps off the main thread. */
    public static synchronized ReportManager init() {
        if (instance == null) {
            ReportManager manager = new ReportManager();
            instance = manager;
            new Thread(manager::ensureLoaded, "installed-apps").start();
        }
        return instance;
    }

    /** Fills the installed-apps maps on first use: every package, and apart those with a size. */
    public void ensureLoaded() {
        synchronized (lock) {
            if (states == null) {
                states = new HashMap();
            }
            if (apps != null) {
                return;
            }
            HashMap all = new HashMap();
            HashMap sized = new HashMap();
            for (PackageInfo info : packages().getInstalledPackages(512)) {
                AppRecord record = new AppRecord(info);
                all.put(record.packageName, record);
                if (record.getSize() > 0) {
                    sized.put(record.packageName, record);
                }
            }
            apps = all;
            sizedApps = sized;
        }
    }

    /** The package's info, or null when it is not installed. */
    public PackageInfo loadPackageInfo(String packageName) {
        if (packageName == null) {
            return null;
        }
        try {
            return packages().getPackageInfo(packageName, 512);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Hands a change of the installed apps to uiHandler (what: 0 reloaded, 1 added, 2 removed,
     * 3 changed, 4 changed on external storage; obj: the package, or null).
     */
    public void notifyChanged(int code, String packageName) {
        Handler handler = (Handler) uiHandler;
        if (handler != null) {
            handler.obtainMessage(code, packageName).sendToTarget();
        }
    }

    /** Apps on external storage became available or unavailable with their media. */
    public static void onExternalAppsChanged(ReportManager manager, Intent intent) {
        String[] changed = intent.getStringArrayExtra(Intent.EXTRA_CHANGED_PACKAGE_LIST);
        if (changed == null) {
            return;
        }
        boolean available = Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE.equals(intent.getAction());
        manager.ensureLoaded();
        for (String packageName : changed) {
            synchronized (manager.lock) {
                ((HashMap) manager.apps).remove(packageName);
                ((HashMap) manager.sizedApps).remove(packageName);
                AppRecordState state = packageName == null ? null : (AppRecordState) ((HashMap) manager.states).get(packageName);
                if (state != null) {
                    state.valid = false;
                }
                PackageInfo info = available ? manager.loadPackageInfo(packageName) : null;
                if (info != null) {
                    AppRecord record = new AppRecord(info);
                    ((HashMap) manager.apps).put(record.packageName, record);
                    if (record.getSize() > 0) {
                        ((HashMap) manager.sizedApps).put(record.packageName, record);
                    }
                }
            }
            manager.notifyChanged(available ? 1 : 2, packageName);
        }
    }

    private PackageManager packages() {
        if (packageManager == null) {
            packageManager = App.appContext.getPackageManager();
        }
        return (PackageManager) packageManager;
    }
}

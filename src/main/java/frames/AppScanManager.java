/*
 * The apps that the tool pages work through: the installed apps other than the system's and this
 * one, and the pass that stops each one's background processes, package by package.
 */
package frames;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.selvinex.filemanager.App;

import java.util.ArrayList;
import java.util.List;

public final class AppScanManager {
    /** How long a page's optimize animation runs (ms): a base and a share per package. */
    public static final long BASE_DURATION = 1000L;
    public static final long ITEM_DURATION = 500L;
    private static final AppScanManager instance = new AppScanManager();

    public static AppScanManager getInstance() {
        return instance;
    }

    /** The package names of the user's installed apps, this app left out. */
    public List<String> getAppPackages() {
        Context context = App.appContext;
        List<String> packages = new ArrayList<>();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(context.getPackageName())) {
                packages.add(info.packageName);
            }
        }
        return packages;
    }

    /** Stops the background processes of each package in turn and reports it; the last one is marked. */
    public void optimize(Context context, List<String> packages, AppScanCallback callback) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (int i = 0; i < packages.size(); i++) {
            if (callback.isCancelled()) {
                return;
            }
            manager.killBackgroundProcesses(packages.get(i));
            callback.onPackageScanned(packages.get(i), i == packages.size() - 1);
        }
    }
}

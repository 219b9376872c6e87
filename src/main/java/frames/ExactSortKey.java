package frames;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

/**
 * An installed app as a file entry: its APK's path and size, its label as name, and its package
 * and application info.
 */
public class ExactSortKey extends BasicFileEntry {

    public final PackageInfo packageInfo;

    /** The size of the app's APK in bytes. */
    public final long size;

    public ExactSortKey(PackageManager packageManager, PackageInfo packageInfo) {
        super(packageInfo.applicationInfo.sourceDir, FileType.FILE);
        this.packageInfo = packageInfo;
        File apk = new File(packageInfo.applicationInfo.sourceDir);
        this.size = apk.length();
        this.length = size;
        this.lastModifiedTime = packageInfo.lastUpdateTime;
        CharSequence label = packageInfo.applicationInfo.loadLabel(packageManager);
        this.name = label != null ? label.toString() : packageInfo.packageName;
    }

    public ApplicationInfo getApplicationInfo() {
        return packageInfo.applicationInfo;
    }

    public ApplicationInfo applicationInfo() {
        return getApplicationInfo();
    }

    public ApplicationInfo getAppInfo() {
        return getApplicationInfo();
    }

    public ApplicationInfo info() {
        return getApplicationInfo();
    }

    public String getPackageName() {
        return packageInfo.packageName;
    }

    public String getVersionName() {
        return packageInfo.versionName;
    }

    public void setExtra(int value, String key) {
        putExtra(value, key);
    }
}

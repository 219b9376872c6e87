package frames;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.io.File;

/**
 * One installed app in ReportManager's installed-apps maps: its package, the size of its APK
 * files, and whether it is installed on external storage (such apps come and go with the media,
 * see ReceiverDispatcher kind 2).
 */
public final class AppRecord {
    public final String packageName;
    public final boolean flagged;
    private final long size;

    public AppRecord(PackageInfo info) {
        packageName = info.packageName;
        ApplicationInfo app = info.applicationInfo;
        flagged = app != null && (app.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0;
        long total = 0L;
        if (app != null) {
            if (app.sourceDir != null) {
                total += new File(app.sourceDir).length();
            }
            if (app.splitSourceDirs != null) {
                for (String split : app.splitSourceDirs) {
                    total += new File(split).length();
                }
            }
        }
        size = total;
    }

    /** The APK bytes on disk, 0 when they can't be read (the media is gone). */
    public long getSize() {
        return size;
    }
}

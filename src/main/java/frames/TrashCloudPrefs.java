/*
 * Static accessors for a private shared preferences file named trash_cloud. It holds an appended
 * string of file paths, a long size value, a scan flag and a once-a-day report marker. Every
 * method calls getPrefs first, which opens the file from the application context on first use.
 */
package frames;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

public class TrashCloudPrefs {

    private static Context appContext;
    private static SharedPreferences prefs;

    public static void appendTrashPath(String path) {
        getPrefs();
        String string = prefs.getString("apk_file_path_data", "");
        // Paths are appended with nothing between them.
        prefs.edit().putString("apk_file_path_data", string + path).apply();
    }

    /**
     * Removes from the given set, in place, each path found as a substring of the stored string;
     * the stored data is unchanged. An empty set returns at once without opening the preferences.
     */
    public static void removeKnownPaths(Set<String> collection) {
        if (collection.size() == 0) {
            return;
        }
        getPrefs();
        String string = prefs.getString("apk_file_path_data", "");
        Iterator<String> iter = collection.iterator();
        while (iter.hasNext()) {
            if (string.contains(iter.next())) {
                iter.remove();
            }
        }
    }

    public static long getUncleanSize() {
        getPrefs();
        return prefs.getLong("un_clean", 0L);
    }

    public static SharedPreferences getPrefs() {
        if (prefs == null) {
            appContext = com.selvinex.filemanager.App.context;
            prefs = appContext.getSharedPreferences("trash_cloud", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * Compares today's date, as yyyy-MM-dd in the default time zone, with the date saved by
     * markReportedToday.
     */
    public static boolean isReportedToday() {
        getPrefs();
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(prefs.getString("apk_file_path_report_time", ""));
    }

    public static void setAlreadyCloudyScan(boolean z) {
        getPrefs();
        prefs.edit().putBoolean("already_cloudy_scan", z).apply();
    }

    public static void markReportedToday() {
        getPrefs();
        prefs.edit().putString("apk_file_path_report_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date())).apply();
    }

    public static void setUncleanSize(long j) {
        getPrefs();
        prefs.edit().putLong("un_clean", j).apply();
    }
}

package frames;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The entries that FileManager has resolved, by path, so that a path is looked up on disk once.
 */
public final class PathResolver {
    private static final PathResolver INSTANCE = new PathResolver();

    final Map<String, FileEntry> cache = new ConcurrentHashMap<>();

    /**
     * The volume of a RAR set that follows path ("a.part1.rar" gives "a.part2.rar", "a.rar"
     * gives "a.r00", "a.r00" gives "a.r01"); null when path is the last volume.
     */
    public static String resolveNext(String path, boolean last) {
        if (last) {
            return null;
        }
        java.util.regex.Matcher part = java.util.regex.Pattern.compile("(?i)(.*\\.part)(\\d+)(\\.rar)$").matcher(path);
        if (part.matches()) {
            String number = String.valueOf(Integer.parseInt(part.group(2)) + 1);
            while (number.length() < part.group(2).length()) number = "0" + number;
            return part.group(1) + number + part.group(3);
        }
        java.util.regex.Matcher old = java.util.regex.Pattern.compile("(?i)(.*\\.r)(\\d\\d)$").matcher(path);
        if (old.matches()) {
            return old.group(1) + String.format(java.util.Locale.ROOT, "%02d", Integer.parseInt(old.group(2)) + 1);
        }
        return path.toLowerCase(java.util.Locale.ROOT).endsWith(".rar") ? path.substring(0, path.length() - 2) + "00" : null;
    }

    /** The volume to read from after path, as resolveNext names it. */
    public static String resolve(String path, boolean last) {
        return resolveNext(path, last);
    }

    public static PathResolver getInstance() {
        return INSTANCE;
    }

    /** The entry resolved before for path, or null. */
    public FileEntry resolve(String path) {
        return path == null ? null : cache.get(path);
    }

    /** Drops the entries at path and below it (a storage that went away). */
    public void remove(String path) {
        if (path == null) {
            return;
        }
        String folder = path.endsWith("/") ? path : path + "/";
        for (String key : cache.keySet()) {
            if (key.equals(path) || key.startsWith(folder)) {
                cache.remove(key);
            }
        }
    }

    /** Drops every entry, so that each path is looked up again (the access mode changed). */
    public void refresh() {
        cache.clear();
    }

    /**
     * The sort of a folder: type 0 name, 1 kind, 2 size, 3 date; flag 0 ascending, else
     * descending.
     */
    public static final class Result {
        public int type;
        public int flag;
    }

    /** The sort saved for path ("PATH_sort_type", "PATH_sort_flag"); name ascending when none is. */
    public static Result resolve(Context context, String path) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Result result = new Result();
        result.type = prefs.getInt(path + "_sort_type", 0);
        result.flag = prefs.getInt(path + "_sort_flag", 0);
        return result;
    }
}

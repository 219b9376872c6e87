package frames;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Keeps each folder's display config in the app's preferences, under the keys that its page's
 * sort is read from (PathResolver.resolve, ServerPreferences.createHandlerForPath): PATH_sort_type
 * and PATH_sort_flag.
 */
public final class FolderDisplayStore {
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppContext.get());
    }

    public static FolderDisplayConfig load(String path) {
        SharedPreferences prefs = prefs();
        FolderDisplayConfig config = new FolderDisplayConfig();
        config.sortMode = prefs.getInt(path + "_sort_type", 0);
        config.sortOrder = prefs.getInt(path + "_sort_flag", 0);
        return config;
    }

    /** Saves the config of path; sync writes it before returning. */
    public static void save(FolderDisplayConfig config, String path, boolean sync) {
        SharedPreferences.Editor editor = prefs().edit()
                .putInt(path + "_sort_type", config.sortMode)
                .putInt(path + "_sort_flag", config.sortOrder);
        if (sync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}

package frames;

import android.content.SharedPreferences;

/** Keeps each folder's display config in the app's preferences, under the folder's path. */
public final class FolderDisplayStore {
    private static final String PREFS = "folder_display";

    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(PREFS, 0);
    }

    public static FolderDisplayConfig load(String path) {
        SharedPreferences prefs = prefs();
        FolderDisplayConfig config = new FolderDisplayConfig();
        config.sortMode = prefs.getInt(path + "#sort_mode", 0);
        config.sortOrder = prefs.getInt(path + "#sort_order", 0);
        return config;
    }

    /** Saves the config of path; sync writes it before returning. */
    public static void save(FolderDisplayConfig config, String path, boolean sync) {
        SharedPreferences.Editor editor = prefs().edit()
                .putInt(path + "#sort_mode", config.sortMode)
                .putInt(path + "#sort_order", config.sortOrder);
        if (sync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}

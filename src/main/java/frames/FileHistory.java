package frames;

import android.content.SharedPreferences;

import com.selvinex.filemanager.App;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The visit history: the files and folders opened last, newest first, kept in the app's preferences. */
public final class FileHistory {
    public static final int MAX_ENTRIES = 100;
    public static final String KEY = "key_visit_history";
    private static final FileHistory INSTANCE = new FileHistory();

    private FileHistory() {
    }

    public static FileHistory getInstance() {
        return INSTANCE;
    }

    /** Puts the path first in the history, once, with whether it is a folder; the oldest past MAX_ENTRIES go. */
    public static synchronized void record(String path, boolean directory) {
        if (path == null || path.isEmpty()) {
            return;
        }
        SharedPreferences prefs = ClockSync.getPreferences(App.instance);
        try {
            JSONArray old = new JSONArray(prefs.getString(KEY, "[]"));
            JSONArray updated = new JSONArray();
            updated.put(new JSONObject().put("path", path).put("directory", directory));
            for (int i = 0; i < old.length() && updated.length() < MAX_ENTRIES; i++) {
                JSONObject entry = old.optJSONObject(i);
                if (entry != null && !path.equals(entry.optString("path"))) {
                    updated.put(entry);
                }
            }
            prefs.edit().putString(KEY, updated.toString()).apply();
        } catch (JSONException e) {
            prefs.edit().remove(KEY).apply();
        }
    }
}

/*
 * The app's config store, kept in its own preferences file: a committed batch writes each value
 * under its key, and KEYS lists the keys committed so far.
 */
package frames;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ConfigStore {
    /** The preference that lists the committed keys. */
    public static final String KEYS = "config_keys";
    private static final String ENABLED = "config_enabled";

    private final SharedPreferences prefs;

    public ConfigStore(Context context) {
        this.prefs = context.getSharedPreferences("config_store", Context.MODE_PRIVATE);
    }

    /** Writes the batch in one commit and marks the config enabled; false when the write fails. */
    public boolean commit(Map<?, ?> batch) {
        SharedPreferences.Editor editor = prefs.edit();
        Set<String> keys = new HashSet<>(prefs.getStringSet(KEYS, new HashSet<>()));
        for (Map.Entry<?, ?> entry : batch.entrySet()) {
            String key = String.valueOf(entry.getKey());
            editor.putString(key, String.valueOf(entry.getValue()));
            keys.add(key);
        }
        return editor.putStringSet(KEYS, keys).putBoolean(ENABLED, true).commit();
    }

    /** Whether a batch has been committed; defaultValue before any commit. */
    public boolean isEnabled(boolean defaultValue) {
        return prefs.getBoolean(ENABLED, defaultValue);
    }
}

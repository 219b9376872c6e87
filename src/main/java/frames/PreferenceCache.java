package frames;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings' values as SettingsFragment shows them: read once from the default shared
 * preferences, and kept up to date by PreferenceChangeListener (the preferences store them).
 */
public final class PreferenceCache {
    private static PreferenceCache instance;

    public final Map<String, Object> values = new HashMap<>();

    private PreferenceCache(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        values.putAll(preferences.getAll());
    }

    public static synchronized PreferenceCache getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceCache(context);
        }
        return instance;
    }
}

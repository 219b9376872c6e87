/*
 * Writes single values into the app's default preferences.
 */
package frames;

import android.content.Context;
import android.preference.PreferenceManager;

public final class PreferenceStore {

    private PreferenceStore() {
    }

    public static void putBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, int value, String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}

/*
 * The reader's settings: the app's default preferences.
 */
package frames;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }
}

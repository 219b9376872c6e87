package frames;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** The editor's settings, kept in the app's default shared preferences. */
public class Preferences {
    private static Preferences instance;
    private final SharedPreferences preferences;

    private Preferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static synchronized Preferences getInstance(Context context) {
        if (instance == null) {
            instance = new Preferences(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isReadOnly() {
        return preferences.getBoolean("readonly_mode", false);
    }

    public boolean isAutoReload() {
        return preferences.getBoolean("auto_reload", false);
    }

    public boolean isPageHintEnabled() {
        return preferences.getBoolean("page_hint", true);
    }
}

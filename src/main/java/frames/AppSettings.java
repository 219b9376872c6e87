/*
 * The app's own settings: the default preferences, which the settings screens write, and the
 * store of the storage service's check times ("last_check_sd_time") kept in the same file.
 */
package frames;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.selvinex.filemanager.App;

public final class AppSettings {
    private static AppSettings instance;

    public final SharedPreferences prefs;
    public final PrefsHolder scanPrefs;

    private AppSettings(SharedPreferences prefs) {
        this.prefs = prefs;
        this.scanPrefs = new PrefsHolder(prefs);
    }

    public static synchronized AppSettings get() {
        if (instance == null) {
            instance = new AppSettings(PreferenceManager.getDefaultSharedPreferences(App.context));
        }
        return instance;
    }

    public static AppSettings getInstance() {
        return get();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}

package frames;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.selvinex.filemanager.App;

/**
 * Keeps the preset password and whether it is used, in the app's default preferences; the use
 * flag lives under the key of its checkbox on the preset password screen.
 */
public final class PresetPasswordManager {
    private static final String KEY_PASSWORD = "k_preset_pwd";
    private static final String KEY_USE = "key_pref_default_use_preset_password";
    private static PresetPasswordManager instance;

    public static synchronized PresetPasswordManager getInstance() {
        if (instance == null) {
            instance = new PresetPasswordManager();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    /** The stored password, or an empty text when none is set. */
    public String getPassword() {
        return prefs().getString(KEY_PASSWORD, "");
    }

    public void setPassword(String password) {
        prefs().edit().putString(KEY_PASSWORD, password).apply();
    }

    public void clearPassword() {
        prefs().edit().remove(KEY_PASSWORD).apply();
    }

    public boolean isUsePresetPassword() {
        return prefs().getBoolean(KEY_USE, false);
    }

    public void setUsePresetPassword(boolean use) {
        prefs().edit().putBoolean(KEY_USE, use).apply();
    }
}

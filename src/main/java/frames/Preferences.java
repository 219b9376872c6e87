package frames;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** The editor's settings, kept in the app's default shared preferences. */
public class Preferences {
    private final SharedPreferences preferences;

    private Preferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** A reader of the settings as they stand now. */
    public static Preferences getInstance(Context context) {
        return new Preferences(context);
    }

    public boolean isReadOnly() {
        return preferences.getBoolean("readonly_mode", false);
    }

    public boolean isAutoReload() {
        return preferences.getBoolean("auto_reload", false);
    }

    /** The text size in sp. */
    public int getFontSize() {
        return Integer.parseInt(preferences.getString("font_size", "16"));
    }

    /** The cursor's width in dp. */
    public int getCursorWidth() {
        return Integer.parseInt(preferences.getString("cursor_width", "2"));
    }

    /** The symbol bar's symbols, one a line, as SymbolBarPreference stores them. */
    public String getSymbols() {
        return preferences.getString("symbol_bar", PreferenceDefaults.defaultSymbols);
    }

    public boolean isPageHintEnabled() {
        return preferences.getBoolean("page_hint", true);
    }
}

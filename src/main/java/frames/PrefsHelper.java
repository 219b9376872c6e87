package frames;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** The app's default preferences (home tools order, red points, root mount list). */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences get(Context context) {
        return getPreferences(context);
    }
}

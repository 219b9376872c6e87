/*
 * Small string helpers used while reading settings and serialized values.
 */
package frames;

import android.content.SharedPreferences;

import com.selvinex.filemanager.App;

public final class SerializationUtil {
    /** The app's preferences, once ensureInit has run (the cleaner's APK report keeps its paths and date there). */
    public static SharedPreferences prefs;

    private SerializationUtil() {
    }

    public static synchronized void ensureInit() {
        if (prefs == null) {
            prefs = ClockSync.getPreferences(App.appContext);
        }
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}

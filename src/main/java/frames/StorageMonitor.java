/*
 * The storage notification's saved state: whether the user switched the notification off (the
 * storage settings' "key_show_sd_notification" switch, on by default), and when the system last
 * timed out the foreground service (wall-clock and elapsed time, 0 when it did not).
 */
package frames;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class StorageMonitor {
    private static StorageMonitor instance;
    private final SharedPreferences prefs;
    public boolean disabled;
    public long lastWallClock;
    public long lastElapsed;

    private StorageMonitor(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        disabled = !prefs.getBoolean("key_show_sd_notification", true);
        lastWallClock = prefs.getLong("storage_service_timeout_time", 0L);
        lastElapsed = prefs.getLong("storage_service_timeout_elapsed", 0L);
    }

    /** The application's monitor, made again for a new application (whose preferences are another object). */
    public static synchronized StorageMonitor get(Context context) {
        if (instance == null || instance.prefs != PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())) {
            instance = new StorageMonitor(context);
        }
        return instance;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void save() {
        prefs.edit()
                .putBoolean("key_show_sd_notification", !disabled)
                .putLong("storage_service_timeout_time", lastWallClock)
                .putLong("storage_service_timeout_elapsed", lastElapsed)
                .apply();
    }
}

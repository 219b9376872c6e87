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

    /* Read afresh each time: the switch is also stored by the settings page itself. */
    public static StorageMonitor get(Context context) {
        return new StorageMonitor(context);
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

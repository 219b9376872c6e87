package frames;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * App facts the ad rules measure from.
 */
public final class Toaster {
    /** The system AudioManager, kept once at start-up (TaskRunnable8 kind 16) for later sounds. */
    public static android.media.AudioManager audioManager;

    private Toaster() {
    }

    /** The last time any ad unit showed an ad (its "key_ad_last_show_time" + tag), or 0. */
    public static long getLastAdShowTime(Context context) {
        long last = 0L;
        for (java.util.Map.Entry<String, ?> entry : AdPreferences.getInstance().prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith("key_ad_last_show_time") && entry.getValue() instanceof Long) {
                last = Math.max(last, (Long) entry.getValue());
            }
        }
        return last;
    }

    /** The time the app was first installed, or 0 when the package manager does not know it. */
    public static long getInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /** Starts a service that goes to the foreground as it is created (so allowed from the background on API 26+). */
    public static void startService(Context context, Intent intent) {
        androidx.core.content.ContextCompat.startForegroundService(context, intent);
    }

    /** When the app was first launched: the install time (the protect time of an ad unit counts from it). */
    public static long getFirstLaunchTime(Context context) {
        return getInstallTime(context);
    }
}

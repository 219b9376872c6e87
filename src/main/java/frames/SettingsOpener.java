package frames;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/** Opens the system settings of the app's notifications, where the user turns them on. */
public final class SettingsOpener {
    private SettingsOpener() {
    }

    public static void open(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}

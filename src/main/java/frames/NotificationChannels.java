/*
 * Lazily creates a process-wide singleton that registers this app's four notification channels and
 * hands out notification builders for them. Channel names come from a locale-wrapped context. The
 * language tag used the last time the channels were created is kept, so newBuilder re-registers
 * the channels whenever the locale changes. Channel calls need API 26 or higher, and the
 * NotificationManager is only fetched on those versions.
 */
package frames;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;

import java.util.Objects;

public final class NotificationChannels {
    public Context context;
    public static volatile NotificationChannels instance;
    /**
     * Language tag of the locale used by the last createChannels call. It is null until that first
     * call, so the first newBuilder call on API 26 or higher always creates the channels.
     */
    public String languageTag;
    public NotificationManager notificationManager;

    public static NotificationChannels getInstance(App app) {
        // Checks twice, so the lock is only taken while no instance exists.
        if (instance == null) {
            synchronized (NotificationChannels.class) {
                if (instance == null) {
                    NotificationChannels notificationController = new NotificationChannels();
                    notificationController.context = app.getApplicationContext();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (notificationController.notificationManager == null) {
                            notificationController.notificationManager = (NotificationManager) notificationController.context.getSystemService("notification");
                        }
                        // Records whether notifications are enabled at the app level as an
                        // analytics property, once, when the singleton is created.
                        Analytics.setProperty("key_notification_sw", String.valueOf(notificationController.notificationManager.areNotificationsEnabled()));
                    }
                    instance = notificationController;
                }
            }
        }
        return instance;
    }

    /**
     * Combines the app-level notification switch with a channel check. On API 26 or higher, the
     * result is false when the manager cannot be obtained or when the "general_remind" channel has
     * importance 0 (IMPORTANCE_NONE).
     */
    public static boolean areNotificationsEnabled(ContextWrapper wrapper) {
        boolean areNotificationsEnabled = NotificationManagerCompat.from(wrapper).areNotificationsEnabled();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) wrapper.getSystemService("notification");
            NotificationChannel channel = notificationManager == null ? null : notificationManager.getNotificationChannel("general_remind");
            return (notificationManager == null || (channel != null && channel.getImportance() == 0)) ? false : areNotificationsEnabled;
        }
        return areNotificationsEnabled;
    }

    /**
     * Settings depend on the channel ID. IDs not listed here get a plain channel with only the
     * given name and importance. Registering an ID that already exists updates the channel rather
     * than adding a second one.
     */
    public final void createChannel(int importance, String channelID, String channelName) {
        NotificationChannel channel = new NotificationChannel(channelID, channelName, importance);
        switch (channelID) {
            case "general_remind":
                channel.enableLights(true);
                channel.setLightColor(-16711936);
                channel.setLockscreenVisibility(0);
                channel.setShowBadge(true);
                break;
            case "other_remind":
                channel.enableLights(true);
                channel.setLightColor(-16711936);
                channel.setLockscreenVisibility(0);
                channel.setShowBadge(true);
                channel.enableVibration(false);
                break;
            case "scene_remind":
                channel.enableLights(true);
                channel.setLightColor(-16711936);
                channel.setLockscreenVisibility(0);
                channel.setShowBadge(true);
                channel.enableVibration(true);
                break;
            case "sd_remind":
                // Unlike the other channels, this one has no lights and no badge.
                channel.enableLights(false);
                channel.setLockscreenVisibility(0);
                channel.setShowBadge(false);
                break;
            default:
                break;
        }
        notificationManager.createNotificationChannel(channel);
    }

    public final NotificationCompat.Builder newBuilder(String channelID) {
        // Re-registers the channels only when the current locale's language tag differs from the
        // stored one, so channel names follow the language.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !LocaleUtils.getLocale(context).toLanguageTag().equals(languageTag)) {
            createChannels();
        }
        Context localizedContext = LocaleContext.wrap(context);
        return new NotificationCompat.Builder(Objects.requireNonNull(localizedContext), channelID);
    }

    /**
     * Synchronized, so two builders that see a stale tag at the same time cannot register the
     * channels in parallel.
     */
    public final synchronized void createChannels() {
        Context localizedContext = LocaleContext.wrap(context);
        // Importance 2 is IMPORTANCE_LOW and 4 is IMPORTANCE_HIGH, so only "scene_remind" is high
        // priority.
        createChannel(2, "general_remind", localizedContext.getString(R.string.a2b));
        createChannel(2, "other_remind", localizedContext.getString(R.string.a2a));
        createChannel(4, "scene_remind", localizedContext.getString(R.string.a2c));
        createChannel(2, "sd_remind", localizedContext.getString(R.string.a2d));
        // The tag is stored last, after all four channels have been registered.
        this.languageTag = LocaleUtils.getLocale(context).toLanguageTag();
    }
}

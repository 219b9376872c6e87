package frames;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.github.bravotix.NotifyScene;
import com.selvinex.filemanager.App;

/**
 * A notification of one scene (NotifyScene): its title, text, icon, action label, channel and the
 * intent its tap opens, and the task that hands it on once it is ready (TaskRunnable5 kinds 17,
 * 19). The name BaseNotification stands for the same class.
 */
public abstract class SceneNotification {
    /** Set by the scene's owner before the notification is handed on. */
    public SceneTask sceneTask;

    public abstract NotifyScene getScene();

    public abstract String getTitle();

    public abstract CharSequence getContentText();

    public abstract Bitmap getLargeIcon();

    public abstract PendingIntent getContentIntent();

    public abstract String getChannelTag();

    public abstract String getActionLabel();

    /**
     * Whether the scene may notify now: with checkEnabled set, only while the user lets the app
     * post notifications.
     */
    public boolean canShow(boolean checkEnabled) {
        return !checkEnabled || NotificationManagerCompat.from(App.appContext).areNotificationsEnabled();
    }

    /** A package broadcast ("action", "pkg"); scenes that wait for one override this. */
    public void onPackageAdded(Bundle extras) {
    }
}

/*
 * The notification shown while the video screen casts: the app is playing on a cast device. show
 * posts it, cancel removes it.
 */
package com.selvinex.filemanager.ui.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;

public final class ChromeCastPlayerNotificationHelper {
    private static final String CHANNEL = "cast_player";
    private static final int ID = 39570000;
    private static final ChromeCastPlayerNotificationHelper instance = new ChromeCastPlayerNotificationHelper();

    public static ChromeCastPlayerNotificationHelper getInstance() {
        return instance;
    }

    public void show() {
        Context context = App.getInstance();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(ID, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(context.getString(R.string.app_name))
                .setOngoing(true)
                .build());
    }

    public void cancel() {
        App.getInstance().getSystemService(NotificationManager.class).cancel(ID);
    }
}

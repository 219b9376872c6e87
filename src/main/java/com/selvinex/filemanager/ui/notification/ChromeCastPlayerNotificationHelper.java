/*
 * The notification shown while the video screen casts: the app is playing on a cast device. show
 * posts it, cancel removes it.
 */
package com.selvinex.filemanager.ui.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;

import frames.NotificationChannels;

public final class ChromeCastPlayerNotificationHelper {
    private static final int ID = 39570000;
    private static final ChromeCastPlayerNotificationHelper instance = new ChromeCastPlayerNotificationHelper();

    public static ChromeCastPlayerNotificationHelper getInstance() {
        return instance;
    }

    /** On the players' channel, as the audio player's notification (PlayerNotification). */
    public void show() {
        Context context = App.getInstance();
        context.getSystemService(NotificationManager.class).notify(ID, NotificationChannels.getInstance(App.getInstance())
                .newBuilder("general_remind")
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(context.getString(R.string.app_name))
                .setOngoing(true)
                .build());
    }

    public void cancel() {
        App.getInstance().getSystemService(NotificationManager.class).cancel(ID);
    }
}

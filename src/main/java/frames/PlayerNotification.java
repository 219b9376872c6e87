/*
 * The audio player's notification: shown while the service plays, with the file's title;
 * running tells AudioFocusHelper that playback may resume when the focus comes back.
 */
package frames;

import android.app.NotificationManager;
import android.content.Context;

import com.selvinex.filemanager.App;

import com.selvinex.filemanager.module.audio.XfAudioPlayerService;

public final class PlayerNotification {
    private static final int NOTIFICATION_ID = 0x5a17;
    public final XfAudioPlayerService service;
    public boolean running;

    public PlayerNotification(XfAudioPlayerService service) {
        this.service = service;
    }

    public synchronized void show(String title) {
        service.startForeground(NOTIFICATION_ID, NotificationChannels.getInstance((App) service.getApplication())
                .newBuilder("general_remind")
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(title)
                .setOngoing(true)
                .build());
        running = true;
    }

    public synchronized void cancel() {
        if (running) {
            service.stopForeground(true);
            ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        }
        running = false;
    }
}

/*
 * The audio player's service: it plays the files of its playlist one after the other with the
 * platform MediaPlayer, holds the audio focus while playing (AudioFocusHelper) and shows its
 * notification. The music bar and XfAudioPlayerActivity bind to it (PlayerBinder); a start
 * intent with a Uri plays that file.
 */
package com.selvinex.filemanager.module.audio;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import frames.AudioFocusHelper;
import frames.PlaylistItem;
import frames.PlayerBinder;
import frames.PlaybackObserver;
import frames.PlayerNotification;
import frames.RouteInfo;

public class XfAudioPlayerService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    public boolean started;
    public boolean playing;
    public boolean paused;
    public boolean preparing;
    public PlayerNotification notification;
    public final List<PlaylistItem> playlist = new ArrayList<>();
    public int currentIndex = -1;
    public MediaPlayer mediaPlayer;
    /** The music list that the playlist was taken from (the music page's), or null. */
    public RouteInfo musicList;
    /** Told of each state change; the bound music page sets it and clears it when it leaves. */
    public PlaybackObserver progressListener;
    /** Set while a page that left still wants the playback to go on. */
    public boolean keepAlive;
    /** The foreground state a notification update starts from: not in the foreground. */
    public static final int DEFAULT_STATE = 0;
    /** The player whose session the notification shows: the service's own playback. */
    public final XfAudioPlayerService player = this;
    private AudioFocusHelper focusHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        focusHelper = new AudioFocusHelper(this, this);
        notification = new PlayerNotification(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri != null) {
            playlist.clear();
            PlaylistItem item = new PlaylistItem();
            item.path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            playlist.add(item);
            play(0);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new PlayerBinder(this);
    }

    /** The playback session: the playlist being played, or null. */
    public RouteInfo getSession() {
        return musicList;
    }

    /** Whether the session is this service's own and one of its items is current. */
    public boolean handleSession(Object session) {
        return session != null && session == musicList && currentIndex >= 0;
    }

    /**
     * Brings the notification up to date: it shows while an item plays or when the foreground is
     * asked for; otherwise it goes.
     */
    public void updateForeground(boolean foreground) {
        if (playing || foreground) {
            notification.show(getTitle());
        } else {
            notification.cancel();
        }
    }

    public PlaylistItem getCurrentItem() {
        return currentIndex >= 0 && currentIndex < playlist.size() ? playlist.get(currentIndex) : null;
    }

    /** Plays the playlist's item at index; past the end, playback stops. */
    public void play(int index) {
        if (index < 0 || index >= playlist.size()) {
            stop();
            return;
        }
        currentIndex = index;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
        }
        mediaPlayer.reset();
        String path = playlist.get(index).path;
        try {
            if (path.startsWith("/")) {
                mediaPlayer.setDataSource(path);
            } else {
                mediaPlayer.setDataSource(this, Uri.parse(path));
            }
        } catch (Exception e) {
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        }
        preparing = true;
        paused = false;
        mediaPlayer.prepareAsync();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        preparing = false;
        if (focusHelper.requestFocus()) {
            mp.start();
            started = true;
            playing = true;
            paused = false;
            notification.show(getTitle());
            if (progressListener != null) {
                progressListener.onStarted(currentIndex);
            }
        } else {
            started = true;
            paused = true;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (progressListener != null) {
            progressListener.onIdle(currentIndex);
        }
        play(currentIndex + 1);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        preparing = false;
        stop();
        return true;
    }

    public void pause() {
        pause(false);
    }

    /** Pauses playback; byFocusLoss keeps the audio focus so that playback can come back. */
    public void pause(boolean byFocusLoss) {
        if (mediaPlayer != null && started && !paused) {
            mediaPlayer.pause();
            paused = true;
            if (progressListener != null) {
                progressListener.onPaused(currentIndex);
            }
            if (!byFocusLoss) {
                focusHelper.abandonFocus();
            }
        }
    }

    public void resume(boolean requestFocus) {
        if (mediaPlayer != null && started && paused && (!requestFocus || focusHelper.requestFocus())) {
            mediaPlayer.start();
            paused = false;
            playing = true;
            if (progressListener != null) {
                progressListener.onResumed(currentIndex);
            }
        }
    }

    public void stop() {
        if (mediaPlayer != null && started) {
            mediaPlayer.stop();
        }
        started = false;
        playing = false;
        paused = false;
        focusHelper.abandonFocus();
        notification.cancel();
        if (progressListener != null) {
            progressListener.onStopped(currentIndex);
        }
    }

    public int getCurrentPosition() {
        return mediaPlayer != null && started ? mediaPlayer.getCurrentPosition() : 0;
    }

    public String getTitle() {
        PlaylistItem item = getCurrentItem();
        return item == null ? null : new File(item.path.startsWith("/") ? item.path
                : Uri.parse(item.path).getPath()).getName();
    }

    /** The playing track's artist, once its tags are read. */
    public String getArtist() {
        PlaylistItem item = getCurrentItem();
        return item == null ? null : item.artist;
    }

    @Override
    public void onDestroy() {
        stop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}

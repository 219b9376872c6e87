/*
 * The video screen's controls while it casts: the platform's play, seek and progress bar over the
 * cast device's player, with the video's title and the device's name as the window title. A seek
 * tells the CastPlayListener, and so does the next progress read that finds the device playing.
 */
package com.selvinex.chromecast;

import android.content.Context;
import android.widget.MediaController;

import frames.CastPlayListener;

public class CastMediaController extends MediaController {
    private CastPlayListener castPlayListener;
    private String videoTitle = "";
    private String deviceName = "";

    public CastMediaController(Context context) {
        super(context);
    }

    public void setCastPlayListener(CastPlayListener listener) {
        castPlayListener = listener;
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        super.setMediaPlayer(new MediaPlayerControl() {
            @Override public void start() { player.start(); }
            @Override public void pause() { player.pause(); }
            @Override public int getDuration() { return player.getDuration(); }
            @Override public int getCurrentPosition() {
                int position = player.getCurrentPosition();
                if (castPlayListener != null && player.isPlaying()) {
                    castPlayListener.onPlaying(position);
                }
                return position;
            }
            @Override public void seekTo(int pos) {
                if (castPlayListener != null) {
                    castPlayListener.onSeeking();
                }
                player.seekTo(pos);
            }
            @Override public boolean isPlaying() { return player.isPlaying(); }
            @Override public int getBufferPercentage() { return player.getBufferPercentage(); }
            @Override public boolean canPause() { return player.canPause(); }
            @Override public boolean canSeekBackward() { return player.canSeekBackward(); }
            @Override public boolean canSeekForward() { return player.canSeekForward(); }
            @Override public int getAudioSessionId() { return player.getAudioSessionId(); }
        });
    }

    public void setVideoTitle(String title) {
        videoTitle = title;
        setContentDescription(videoTitle + " - " + deviceName);
    }

    public void setDeviceName(String name) {
        deviceName = name;
        setContentDescription(videoTitle + " - " + deviceName);
    }
}

/*
 * The video screens' VideoView: it can drop its player before a file is loaded again, and tells
 * when the loaded file has no picture, so that the screen shows its placeholder instead. It tells
 * whether the player waits for data, and a SeekListener of each seek.
 */
package com.selvinex.filemanager.ui.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {
    public interface SeekListener {
        void onSeekStart();

        void onSeekEnd();
    }

    private MediaPlayer.OnPreparedListener preparedListener;
    private boolean hasPicture;
    private boolean buffering;
    private SeekListener seekListener;

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPreparedListener(mp -> {
            hasPicture = mp.getVideoWidth() > 0 && mp.getVideoHeight() > 0;
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
        });
        super.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                buffering = what == MediaPlayer.MEDIA_INFO_BUFFERING_START;
            }
            return false;
        });
    }

    public boolean isBuffering() {
        return buffering;
    }

    public void setSeekListener(SeekListener listener) {
        seekListener = listener;
    }

    @Override
    public void seekTo(int msec) {
        if (seekListener != null) {
            seekListener.onSeekStart();
        }
        super.seekTo(msec);
        if (seekListener != null) {
            seekListener.onSeekEnd();
        }
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    /** Stops and releases the player, so the next path is loaded on a new one. */
    public void resetPlayer() {
        stopPlayback();
        hasPicture = false;
    }

    public boolean needsPlaceholder() {
        return !hasPicture;
    }
}

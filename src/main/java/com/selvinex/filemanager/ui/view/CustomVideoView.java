/*
 * The video screens' VideoView: it can drop its player before a file is loaded again, and tells
 * when the loaded file has no picture, so that the screen shows its placeholder instead.
 */
package com.selvinex.filemanager.ui.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {
    private MediaPlayer.OnPreparedListener preparedListener;
    private boolean hasPicture;

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPreparedListener(mp -> {
            hasPicture = mp.getVideoWidth() > 0 && mp.getVideoHeight() > 0;
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
        });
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

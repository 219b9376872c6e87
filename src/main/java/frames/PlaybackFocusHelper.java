package frames;

import android.content.Context;
import android.media.AudioManager;

/** Holds the audio focus while a screen plays media: acquire asks for it, release gives it back. */
public class PlaybackFocusHelper {
    private final AudioManager audioManager;
    private final AudioManager.OnAudioFocusChangeListener listener;

    public PlaybackFocusHelper(Context context, AudioManager.OnAudioFocusChangeListener listener) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener != null ? listener : change -> { };
    }

    /** True when the focus was granted. */
    public boolean acquire() {
        return audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /** True when the focus was given back. */
    public boolean release() {
        return audioManager.abandonAudioFocus(listener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}

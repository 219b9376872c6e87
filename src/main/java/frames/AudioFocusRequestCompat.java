/*
 * Bundles the settings of an audio focus request and, on API 26 and above, builds the matching
 * platform AudioFocusRequest from them once in the constructor. Below API 26 no platform request
 * exists, and the listener is stored wrapped with its handler instead. All fields are final, and
 * equals and hashCode compare the same five settings, so instances can serve as keys that match
 * requests by value.
 */
package frames;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusRequestCompat {
    public final androidx.media.AudioAttributesCompat mAudioAttributesCompat;
    public final AudioManager.OnAudioFocusChangeListener mFocusChangeListener;
    public final int mFocusGain;
    public final Handler mFocusChangeHandler;
    /**
     * Holds the built AudioFocusRequest on API 26 and above and null below, so callers must check
     * the API level or null before using it.
     */
    public final Object mAudioFocusRequest;
    public final boolean mPauseOnDuck;

    public AudioFocusRequestCompat(int focusGain,
            AudioManager.OnAudioFocusChangeListener listener,
            Handler handler, androidx.media.AudioAttributesCompat attr,
                            boolean pauseOnDuck, boolean delayedAudioFocusRequestAllowed) {
        mFocusGain = focusGain;
        mAudioAttributesCompat = attr;
        mPauseOnDuck = pauseOnDuck;
        mFocusChangeHandler = handler;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mFocusChangeListener = listener;
        } else {
            // Before API 26 the listener is wrapped together with its handler.
            mFocusChangeListener = new AudioFocusDispatcher(listener, handler);
        }
        // attr is unwrapped here, so it must be non-null on API 26 and above; the raw listener,
        // not a wrapper, is handed to the builder together with the handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAudioFocusRequest = new AudioFocusRequest.Builder(focusGain)
                    .setAudioAttributes((android.media.AudioAttributes) attr.unwrap())
                    .setWillPauseWhenDucked(pauseOnDuck)
                    .setOnAudioFocusChangeListener(listener, handler)
                    .setAcceptsDelayedFocusGain(delayedAudioFocusRequestAllowed)
                    .build();
        } else mAudioFocusRequest = null;
    }

    /**
     * The platform request object and the delayed-focus flag, which is never stored, take no part
     * in equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFocusRequestCompat)) {
            return false;
        }
        AudioFocusRequestCompat other = (AudioFocusRequestCompat) obj;
        return mFocusGain == other.mFocusGain
                && mPauseOnDuck == other.mPauseOnDuck
                && Objects.equals(mFocusChangeListener, other.mFocusChangeListener)
                && Objects.equals(mFocusChangeHandler, other.mFocusChangeHandler)
                && Objects.equals(mAudioAttributesCompat, other.mAudioAttributesCompat);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mFocusGain, mFocusChangeListener, mFocusChangeHandler,
                mAudioAttributesCompat, mPauseOnDuck);
    }

}

package frames;

import android.os.Handler;

import androidx.media3.common.util.Util;

/** The device and looper helpers the media classes read, handed on to media3's Util. */
public final class MediaUtil {
    /** Device, model, manufacturer and SDK level, for log lines. */
    public static final String DEVICE_INFO = Util.DEVICE_DEBUG_INFO;
    public static final String DEVICE_DESCRIPTION = Util.DEVICE_DEBUG_INFO;

    private MediaUtil() {
    }

    /** value limited to [min, max]. */
    public static long clamp(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    /** A Handler on the calling thread's Looper (the main Looper when the thread has none). */
    public static Handler createHandlerForCurrentLooper(Handler.Callback callback) {
        return Util.createHandlerForCurrentLooper(callback);
    }
}

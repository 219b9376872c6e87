/*
 * Stand-in for the Google Cast SDK's internal logger (Play services): writes to the device log.
 */
package frames;

import android.util.Log;

public final class CastLogger {
    public final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }

    /** Logs the message with its arguments put in (String.format). */
    public void debug(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}

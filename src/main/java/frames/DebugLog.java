package frames;

import android.util.Log;

/**
 * Debug logging of the Bluetooth (OBEX) code, off until enabled is set: print writes a line to
 * standard output, log and logByte write to the Android log at level 1 (debug) or 4 (error).
 */
public final class DebugLog {
    public static final int DEBUG = 1;
    public static final int ERROR = 4;
    private static final String TAG = "DebugLog";

    public static boolean enabled;

    private DebugLog() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void print(String prefix, String message) {
        if (enabled) {
            System.out.println(prefix + message);
        }
    }

    public static void log(int level, String message, Throwable error) {
        if (!enabled) {
            return;
        }
        if (level >= ERROR) {
            Log.e(TAG, message, error);
        } else {
            Log.d(TAG, message, error);
        }
    }

    /** message, then the byte as an unsigned number: logByte((byte) -1, "options") logs "options 255". */
    public static void logByte(byte value, String message) {
        log(DEBUG, message + " " + (value & 0xFF), null);
    }
}

/*
 * Writes the app's diagnostic lines to the Android log.
 */
package frames;

import android.util.Log;

public final class DiagnosticLog {
    private static final String TAG = "Logger4";

    private DiagnosticLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log() {
        Log.d(TAG, "");
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void fail(String message) {
        Log.e(TAG, message);
    }

    public static void reportError(String message) {
        Log.e(TAG, message);
    }

    /** Each line goes to the log as it is written, so nothing is left to flush. */
    public static void flush() {
    }
}

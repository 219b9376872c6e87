package frames;

import android.util.Log;

public final class Logger2 {
    public static void error(String message) {
        Log.e("App", message);
    }

    public static void i(String message, Throwable error) {
        Log.i("App", message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e("App", message, error);
    }

    public static void warn(String message) {
        Log.w("App", message);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("App", message, error);
    }

    /** Throws IllegalArgumentException with the message: a failed precondition. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

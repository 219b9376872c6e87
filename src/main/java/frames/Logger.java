package frames;

import android.util.Log;

/** Writes formatted debug lines to the device log. */
public class Logger {
    public static void log(String format, Object... args) {
        Log.d("Logger", String.format(format, args));
    }

    /** A line at a level (the zoom engine's), under its tag. */
    public static void log(Object level, String tag, String message) {
        Log.d(tag, level + " " + message);
    }

    public void info(String message) {
        Log.i("Logger", message);
    }

    public void warning(String message, Throwable throwable) {
        Log.w("Logger", message, throwable);
    }

    public void error(String message, Throwable throwable) {
        Log.e("Logger", message, throwable);
    }
}

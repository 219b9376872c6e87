package frames;

import android.util.Log;

/** Writes formatted debug lines to the device log. */
public class Logger {
    /** The tag that formatted lines go under; a tracker sets its own as its class loads. */
    static String tag = "Logger";

    public static void setTag(String tag) {
        Logger.tag = tag;
    }

    public static void log(String format, Object... args) {
        Log.d(tag, String.format(format, args));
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

package frames;

import android.util.Log;

/** Writes formatted debug lines to the device log. */
public class Logger {
    public static void log(String format, Object... args) {
        Log.d("Logger", String.format(format, args));
    }
}

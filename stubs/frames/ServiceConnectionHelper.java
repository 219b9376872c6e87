/*
 * Stand-in for the Play Core library's service connection manager (its ServiceConnectionImpl is
 * ServiceConnectionDispatcher kind 6): it logs and hands the connection's follow-up to its handler.
 */
package frames;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class ServiceConnectionHelper {
    public final Logger logger = new Logger();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }

    public static final class Logger {
        public void debug(String format, Object... args) {
            Log.d("PlayCore", String.format(format, args));
        }
    }
}

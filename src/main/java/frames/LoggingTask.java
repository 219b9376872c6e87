/*
 * Stand-in for the analytics SDK's remote error log (a warning or error that the SDK keeps for its
 * own health report, run on its worker thread). No report leaves the device here: the message
 * goes, in the short form that hides exact numbers and object text, to the device log.
 */
package frames;

import android.util.Log;

public final class LoggingTask implements Runnable {
    public final AppLogger logger;
    public final int level;
    public final String message;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public LoggingTask(AppLogger logger, int level, String message, Object arg1, Object arg2, Object arg3) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public void run() {
        Log.println(Math.min(level, Log.ASSERT), logger.getTag(), AppLogger.formatMessage(true, message, arg1, arg2, arg3));
    }
}

/*
 * One level of the measurement logger (error, warn, info, debug, verbose), with its remote-only and
 * local-only flags: every call goes to the logger's logMessage with that level and those flags,
 * a message and up to three arguments.
 */
package frames;

public final class LogSink {
    public final AppLogger logger;
    public final int level;
    public final boolean remoteOnly;
    public final boolean localOnly;

    public LogSink(AppLogger logger, int level, boolean remoteOnly, boolean localOnly) {
        this.logger = logger;
        this.level = level;
        this.remoteOnly = remoteOnly;
        this.localOnly = localOnly;
    }

    public final void log(String message) {
        logger.logMessage(level, remoteOnly, localOnly, message, null, null, null);
    }

    public final void log(String message, Object arg1) {
        logger.logMessage(level, remoteOnly, localOnly, message, arg1, null, null);
    }

    public final void log(String message, Object arg1, Object arg2) {
        logger.logMessage(level, remoteOnly, localOnly, message, arg1, arg2, null);
    }

    public final void log(String message, Object arg1, Object arg2, Object arg3) {
        logger.logMessage(level, remoteOnly, localOnly, message, arg1, arg2, arg3);
    }

    public final void logFormatted(String message, Object arg1, Object arg2, Object arg3) {
        log(message, arg1, arg2, arg3);
    }

    /** The message with the throwable as its argument. */
    public final void logException(Throwable throwable, String message) {
        log(message, throwable);
    }

    public final void logError(Throwable throwable, String message) {
        log(message, throwable);
    }

    public final void logArg(Object arg, String message) {
        log(message, arg);
    }

    public final void logArgs(Object arg1, Object arg2, String message) {
        log(message, arg1, arg2);
    }
}

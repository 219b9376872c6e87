/*
 * Handles uncaught thread exceptions by attaching the owner's logger to HostContext and logging
 * the throwable under tag. The method is synchronized, so concurrent crashes are logged one at a
 * time.
 */
package frames;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final MeasurementTaskQueue owner;
    public final String tag;

    public CrashHandler(MeasurementTaskQueue owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final synchronized void uncaughtException(Thread t, final Throwable e) {
        AppLogger logger = owner.host.logger;
        HostContext.ensureInitialized(logger);
        logger.errorLogger.logException(e, tag);
    }
}

/*
 * Stand-in for the crash reporting SDK's log write: one line with its time since the reporter
 * started. No crash log is kept here, so running it writes nothing.
 */
package frames;

public final class LogTask implements Runnable {
    public final CrashReporter reporter;
    public final long elapsedMs;
    public final String message;
    public final int kind;

    public LogTask(CrashReporter reporter, long elapsedMs, String message, int kind) {
        this.reporter = reporter;
        this.elapsedMs = elapsedMs;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

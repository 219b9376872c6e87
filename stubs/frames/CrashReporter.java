/*
 * Stand-in for the crash reporting SDK's core: when it started (log lines carry the time since
 * then) and the worker whose executor writes its log. Nothing is collected or sent.
 */
package frames;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashReporter {
    public final long startTime = System.currentTimeMillis();
    public final Worker worker = new Worker();

    public static final class Worker {
        public final ExecutorService executor = Executors.newSingleThreadExecutor();
    }
}

/*
 * Plain mutable holder that groups a handler, a queued runnable, a start time, a retry count,
 * running and paused flags, and a listener. It has no behavior of its own.
 */
package frames;

import android.os.Handler;

public final class ScheduledWork {
    public Handler handler;
    public DispatchRunnable2 requestQueue;

    public long startTimeMs;
    public boolean isRunning;
    public int retryCount;

    public boolean isPaused;

    public SpinnerView listener;
}

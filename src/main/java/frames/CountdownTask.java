package frames;

/**
 * A task that completes after a number of runs (DispatchRunnable6 kind 11 takes one off each
 * time): waiters on lock wake when it completes or is cancelled; an extra run records a failure.
 */
public final class CountdownTask {
    public final Object lock = new Object();
    public long remaining;
    public boolean cancelled;
    public boolean completed;
    public Exception failure;

    public CountdownTask(long remaining) {
        this.remaining = remaining;
    }

    public void complete() {
        synchronized (lock) {
            completed = true;
            lock.notifyAll();
        }
    }

    public void cancel() {
        synchronized (lock) {
            cancelled = true;
            lock.notifyAll();
        }
    }
}

package frames;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class QueuedTask {
    private final boolean daemon;
    private final String name;
    private TaskQueue queue;
    private long time;

    public abstract long computeNextRunTime();

    public QueuedTask(String name, boolean daemon) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.daemon = daemon;
        // Holds -1 until setTime assigns a run time.
        this.time = -1L;
    }

    public QueuedTask(String name, boolean daemon, int mask, DefaultConstructorMarker marker) {
        // When bit 2 of mask is set, the daemon argument was omitted and defaults to true; marker
        // is unused.
        this(name, (mask & 2) != 0 ? true : daemon);
    }

    public final boolean isDaemon() {
        return this.daemon;
    }

    public final String getName() {
        return this.name;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setTime(long j) {
        this.time = j;
    }

    public final TaskQueue getQueue() {
        return this.queue;
    }

    /**
     * A task belongs to one queue at most. Attaching it to the same queue again does nothing, and
     * attaching it to a different queue throws IllegalStateException.
     */
    public final void attachToQueue(TaskQueue queue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(queue, "queue");
        TaskQueue current = this.queue;
        boolean z = false;
        if (current == queue) {
            return;
        }
        if (current == null) {
            z = true;
        }
        if (!z) {
            throw new IllegalStateException("task is in multiple queues".toString());
        }
        this.queue = queue;
    }

    /** Runs the task's work once. */
    public final void run() {
        computeNextRunTime();
    }

    public String toString() {
        return this.name;
    }
}

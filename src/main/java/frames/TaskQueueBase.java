/*
 * Base for a dispatcher that keeps a lazily created task queue and a reference count. That count
 * shuts the dispatcher down once it falls to zero or below after input has been closed.
 */
package frames;

public abstract class TaskQueueBase extends DispatcherBase {
    public static final int INITIAL_STATE = 0;
    /**
     * The count is weighted, with 2^32 per reference taken with a true flag and 1 per reference
     * taken with a false flag, so the two kinds are combined in one long.
     */
    public long refCount;
    public boolean inputClosed;
    public TaskDeque taskQueue;

    public abstract void shutdown();

    @Override // frames.DispatcherBase
    public final DispatcherBase limitedParallelism(int i, String str) {
        Params.checkParallelism(i);
        // The parallelism limit is checked but not applied; a non-null name wraps this dispatcher,
        // and a null name returns it unchanged.
        return str != null ? new NamedDispatcherWrapper(this, str) : this;
    }

    public final void decrementRef(boolean z) {
        // The weight must match the one used in incrementRef. Example: two true increments give
        // 8589934592, and two true decrements bring it back to 0.
        long j = z ? 4294967296L : 1L;
        this.refCount -= j;
        if (this.refCount <= 0) {
            if ((this.inputClosed ? 1 : 0) != 0) {
                shutdown();
            }
        }
    }

    /**
     * The queue is created only on the first enqueue, so runNextTask copes with a null queue.
     */
    public final void enqueueTask(QueuedTask task) {
        TaskDeque queue = this.taskQueue;
        if (queue == null) {
            queue = new TaskDeque();
            this.taskQueue = queue;
        }
        queue.addLast(task);
    }

    public final void incrementRef(boolean z) {
        long j = z ? 4294967296L : 1L;
        this.refCount += j;
        if (z) {
            return;
        }
        // Only false-flag increments set inputClosed, and shutdown in decrementRef waits on this
        // flag.
        this.inputClosed = true;
    }

    public abstract long nextDelay();

    /**
     * Runs at most one task on the calling thread and returns false when the queue is missing or
     * empty.
     */
    public final boolean runNextTask() {
        TaskDeque queue = this.taskQueue;
        if (queue == null) {
            return false;
        }
        QueuedTask task = (QueuedTask) (queue.isEmpty() ? null : queue.removeFirst());
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}

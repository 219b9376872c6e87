package frames;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Lock-free task queue with close support. Once the queue is closed, {@link #addLast}
 * returns {@code false} and the task is not added.
 */
public class LockFreeTaskQueue {
    public static final AtomicReferenceFieldUpdater CUR_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");

    // Current core; replaced by its successor whenever an operation on it asks for that.
    private volatile Object _cur$volatile = new TaskQueueCore(8, false);

    /**
     * Adds last item to this queue. Returns `false` if queue is closed.
     */
    public final boolean addLast(Runnable runnable) {
        for (; ; ) {
            TaskQueueCore cur = (TaskQueueCore) CUR_UPDATER.get(this);
            int state = cur.addLast(runnable);
            switch (state) {
                case 0: return true;
                case 1: {
                    TaskQueueCore next = cur.next();
                    while (!CUR_UPDATER.compareAndSet(this, cur, next) && CUR_UPDATER.get(this) == cur) {}
                    break;
                }
                case 2: return false;
            }
        }
    }

    /**
     * Closes this queue for further addLast attempts. All subsequent add operations will return `false`.
     */
    public final void close() {
        for (; ; ) {
            TaskQueueCore cur = (TaskQueueCore) CUR_UPDATER.get(this);
            if (cur.close()) {
                return;
            }
            TaskQueueCore next = cur.next();
            while (!CUR_UPDATER.compareAndSet(this, cur, next) && CUR_UPDATER.get(this) == cur) {}
        }
    }

    /**
     * Returns current number of elements in this queue.
     */
    public final int size() {
        TaskQueueCore cur = (TaskQueueCore) CUR_UPDATER.get(this);
        cur.getClass();
        long state = TaskQueueCore.STATE.get(cur);
        // Tail index sits in bits 30..59, head index in bits 0..29.
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    /** Removes first element from this queue. */
    public final Object removeFirstOrNull() {
        for (; ; ) {
            TaskQueueCore cur = (TaskQueueCore) CUR_UPDATER.get(this);
            Object result = cur.removeFirstOrNull();
            if (result != TaskQueueCore.REMOVE_FROZEN) return result;
            TaskQueueCore next = cur.next();
            while (!CUR_UPDATER.compareAndSet(this, cur, next) && CUR_UPDATER.get(this) == cur) {}
        }
    }
}

package frames;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

/**
 * Lock-free task queue with close support. Once the queue is closed, {@link #addLast}
 * returns {@code false} and the task is not added.
 */
public class LockFreeTaskQueue {
    public static final AtomicReferenceFieldUpdater CUR_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");

    // Current core; replaced by its successor whenever an operation on it asks for that.
    private volatile Object _cur$volatile = new LockFreeTaskQueueCore(8, false);

    /**
     * Adds last item to this queue. Returns `false` if queue is closed.
     */
    public final boolean addLast(Runnable runnable) {
        for (; ; ) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) CUR_UPDATER.get(this);
            int state = cur.addLast(runnable);
            switch (state) {
                case 0: return true;
                case 1: {
                    LockFreeTaskQueueCore next = cur.next();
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
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) CUR_UPDATER.get(this);
            if (cur.close()) {
                return;
            }
            LockFreeTaskQueueCore next = cur.next();
            while (!CUR_UPDATER.compareAndSet(this, cur, next) && CUR_UPDATER.get(this) == cur) {}
        }
    }

    /**
     * Returns current number of elements in this queue.
     */
    public final int size() {
        LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) CUR_UPDATER.get(this);
        return cur.getSize();
    }

    /** Removes first element from this queue. */
    public final Object removeFirstOrNull() {
        for (; ; ) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) CUR_UPDATER.get(this);
            Object result = cur.removeFirstOrNull();
            if (result != LockFreeTaskQueueCore.REMOVE_FROZEN) return result;
            LockFreeTaskQueueCore next = cur.next();
            while (!CUR_UPDATER.compareAndSet(this, cur, next) && CUR_UPDATER.get(this) == cur) {}
        }
    }
}

/*
 * Counts down pendingCount under one lock. When release brings the count to zero, drainAction is
 * handed to the executor exactly once, guarded by the scheduled flag. drainAll closes the runner,
 * runs and clears the queued actions while still holding the lock, and from then on release does
 * nothing.
 */
package frames;

import java.util.ArrayList;

public final class CountedRunner {
    public final Object lock = new Object();
    public boolean closed;
    public final DelegatingRunnable drainAction;
    public final java.util.concurrent.Executor executor;
    public final ArrayList actions;
    public int pendingCount;
    public boolean scheduled;
    public final CallbackOwner owner;

    public CountedRunner(java.util.concurrent.Executor bVar, CallbackOwner callbackOwner) {
        this.executor = bVar;
        this.owner = callbackOwner;
        this.actions = new ArrayList();
        this.drainAction = new DelegatingRunnable(this, 25);
    }

    public final void drainAll() {
        synchronized (this.lock) {
            this.closed = true;
            for (kotlin.jvm.functions.Function0 action : (ArrayList<kotlin.jvm.functions.Function0>) this.actions) {
                action.invoke();
            }
            this.actions.clear();
        }
    }

    public final void release() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            // A release when the count is already zero changes nothing and schedules nothing.
            if (this.pendingCount > 0) {
                this.pendingCount--;
                if (!this.scheduled) {
                    if (this.pendingCount == 0) {
                        this.scheduled = true;
                        this.executor.execute(this.drainAction);
                    }
                }
            }
        }
    }
}

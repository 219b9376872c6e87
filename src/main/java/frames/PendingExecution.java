package frames;

import java.util.concurrent.Executor;

/** Linked-list node pairing a runnable with the executor to run it on. */
public final class PendingExecution {
    public static final PendingExecution EMPTY = new PendingExecution();

    /** Runnable to execute */
    public final Runnable runnable;
    /** Executor to use */
    public final Executor executor;
    /** Next node */
    public PendingExecution next;

    public PendingExecution() {
        this.runnable = null;
        this.executor = null;
    }

    public PendingExecution(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}

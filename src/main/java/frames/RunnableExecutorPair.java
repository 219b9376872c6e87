/*
 * Node pairing a task with the executor that should run it; next links nodes into a singly linked
 * chain.
 */
package frames;

import java.util.concurrent.Executor;

public final class RunnableExecutorPair {
    /**
     * Shared node with both fields null.
     */
    public static final RunnableExecutorPair EMPTY = new RunnableExecutorPair();
    public final Runnable runnable;
    public final Executor executor;
    public RunnableExecutorPair next;

    public RunnableExecutorPair(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }

    public RunnableExecutorPair() {
        this.runnable = null;
        this.executor = null;
    }
}

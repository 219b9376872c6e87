/*
 * Runs queued tasks in order while the queue is paused or disabled, and stops once it is empty or
 * both enabled and unpaused.
 */
package frames;

import java.util.ArrayDeque;

public final class TaskQueue {
    public boolean enabled = true;
    public boolean paused;

    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public boolean draining;
    /** Tasks handed on to run elsewhere and not finished yet (ActionRunnable2 kind 10). */
    public final java.util.concurrent.atomic.AtomicInteger pendingCount = new java.util.concurrent.atomic.AtomicInteger();

    public final void drain() {
        ArrayDeque<Runnable> tasks = this.tasks;
        // A drain started from inside a running task returns at once instead of nesting.
        if (this.draining) {
            return;
        }

        try {
            this.draining = true;
            while (!tasks.isEmpty() && (this.paused || !this.enabled)) {
                Runnable task = tasks.poll();
                if (task != null) {
                    task.run();
                }
            }
        } finally {
            // Reset in finally, so a task that throws does not leave every later drain call
            // returning immediately.
            this.draining = false;
        }

    }

    /** Queues the task and runs the queue. */
    public final void enqueue(Runnable task) {
        this.tasks.offer(task);
        drain();
    }

    /** A task that runs another in its turn and reports that task's progress. */
    public abstract static class QueuedTask extends TaskManager {
        public abstract TaskManager getInnerTask();
    }
}

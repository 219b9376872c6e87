/*
 * The event loop of one thread (SchedulerHolder keeps one a thread): blocks dispatched to it wait
 * in order until that thread runs them (processNextEvent), and a dispatch from another thread wakes
 * it. Once shut down, it takes no more blocks.
 */
package frames;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

public final class ThreadScheduler extends TaskQueueBase {
    public final Thread thread;
    private final ConcurrentLinkedQueue<Runnable> pending = new ConcurrentLinkedQueue<>();
    private volatile boolean shutDown;

    public ThreadScheduler(Thread thread) {
        this.thread = thread;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (shutDown) {
            throw new RejectedExecutionException("The event loop of " + thread.getName() + " is shut down");
        }
        pending.add(block);
        if (Thread.currentThread() != thread) {
            LockSupport.unpark(thread);
        }
    }

    /** 0 while a block waits, else no wake-up is due. */
    @Override
    public long nextDelay() {
        return pending.isEmpty() ? Long.MAX_VALUE : 0L;
    }

    @Override
    public void shutdown() {
        shutDown = true;
        pending.clear();
    }

    /** Runs the next queued task or dispatched block on the calling thread; then the delay till the next. */
    public long processNextEvent() {
        if (!runNextTask()) {
            Runnable next = pending.poll();
            if (next != null) {
                next.run();
            }
        }
        return nextDelay();
    }
}

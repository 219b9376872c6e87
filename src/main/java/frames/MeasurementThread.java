/*
 * A thread of the measurement task queue: it runs the tasks of its queue in turn, waits on its
 * monitor while the queue is empty (a new task wakes it), and ends after 30 seconds without work,
 * leaving the queue to start a new thread for the next task.
 */
package frames;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.FutureTask;

public final class MeasurementThread extends Thread {
    public final MeasurementTaskQueue owner;
    public final Object monitor = new Object();
    public final BlockingQueue queue;

    public MeasurementThread(MeasurementTaskQueue owner, String name, BlockingQueue queue) {
        this.owner = owner;
        this.queue = queue;
        setName(name);
    }

    @Override
    public void run() {
        owner.semaphore.acquireUninterruptibly();
        try {
            while (true) {
                FutureTask task = (FutureTask) queue.poll();
                if (task != null) {
                    task.run();
                    continue;
                }
                synchronized (monitor) {
                    if (queue.peek() == null) {
                        try {
                            monitor.wait(30000L);
                        } catch (InterruptedException e) {
                            AppLogger logger = owner.host.logger;
                            HostContext.ensureInitialized(logger);
                            logger.warn.log(getName() + " was interrupted", e);
                        }
                    }
                }
                synchronized (owner.lock) {
                    if (queue.peek() == null) {
                        if (owner.workerThread == this) {
                            owner.workerThread = null;
                        } else if (owner.networkThread == this) {
                            owner.networkThread = null;
                        }
                        return;
                    }
                }
            }
        } finally {
            owner.semaphore.release();
        }
    }
}

/*
 * Runs measurement work on two lazily started background threads: a worker fed from a priority
 * queue and a network thread fed from a FIFO queue. Each submission is added to its queue while
 * holding lock. The first submission then starts the thread, and later ones wake it through its
 * monitor. Code already running on the worker thread runs callables inline instead of queueing.
 * awaitRunnable lets a caller hand a runnable to the worker and block for the value that runnable
 * stores.
 */
package frames;

import com.google.android.gms.measurement.internal.b;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementTaskQueue extends BaseMeasurementService {

    public static final AtomicLong idCounter = new AtomicLong(Long.MIN_VALUE);
    /**
     * Guards both queue inserts and the lazy thread creation, so concurrent submitters can't each
     * start a thread.
     */
    public final Object lock;
    public final Semaphore semaphore;
    public final PriorityBlockingQueue workerQueue;
    public final LinkedBlockingQueue networkQueue;
    /**
     * Installed as uncaught-exception handlers on the threads, each carrying the message logged
     * when that thread dies.
     */
    public final CrashHandler workerExceptionHandler;
    public final CrashHandler networkExceptionHandler;
    public MeasurementThread workerThread;
    public MeasurementThread networkThread;

    public MeasurementTaskQueue(HostContext hostContext) {
        super(hostContext);
        lock = new Object();
        semaphore = new Semaphore(2);
        workerQueue = new PriorityBlockingQueue();
        networkQueue = new LinkedBlockingQueue();
        workerExceptionHandler = new CrashHandler(this, "Thread death: Uncaught exception on worker thread");
        networkExceptionHandler = new CrashHandler(this, "Thread death: Uncaught exception on network thread");
    }

    public final void assertNetworkThread() {
        // Both assertions report through MeasurementLogger.illegalState instead of throwing
        // directly.
        if (Thread.currentThread() != networkThread) {
            MeasurementLogger.illegalState("Call expected from network thread");
        }
    }

    @Override
    public final void assertWorkerThread() {
        if (Thread.currentThread() != workerThread) {
            MeasurementLogger.illegalState("Call expected from worker thread");
        }
    }

    public final void assertNotWorkerThread() {
        if (Thread.currentThread() == workerThread) {
            MeasurementLogger.illegalState("Call not expected from worker thread");
        }
    }

    public final boolean isWorkerThread() {
        return Thread.currentThread() == workerThread;
    }

    public final b submitCallable(Callable callable) {
        checkInitialized();
        b task = new b(this, callable, false);
        // On the worker thread the callable runs at once, and a warning notes that it jumped ahead
        // of tasks already queued. Anywhere else it is queued.
        if (Thread.currentThread() == workerThread) {
            if (!workerQueue.isEmpty()) {
                AppLogger logger = host.logger;
                HostContext.ensureInitialized(logger);
                logger.warn.log("Callable skipped the worker queue.");
            }
            task.run();
            return task;
        }
        enqueueWorker(task);
        return task;
    }

    public final b scheduleCallable(Callable callable) {
        checkInitialized();
        b task = new b(this, callable, true);
        // Same as submitCallable apart from the true flag and the missing skip warning.
        if (Thread.currentThread() == workerThread) {
            task.run();
            return task;
        }
        enqueueWorker(task);
        return task;
    }

    public final void execute(Runnable runnable) {
        checkInitialized();
        com.google.common.base.Preconditions.checkNotNull(runnable);
        enqueueWorker(new b(this, runnable, false, "Task exception on worker thread"));
    }

    public final Object awaitRunnable(AtomicReference atomicReference, long timeoutMillis, String str, Runnable runnable) {
        // Holds atomicReference's monitor while queueing and waiting. The runnable must set the
        // reference and notify under that same monitor, and it can't get the monitor until this
        // thread is waiting, so the notify can't come too early. A timeoutMillis of 0 waits
        // without limit.
        synchronized (atomicReference) {
            MeasurementTaskQueue measurementTaskQueue = host.taskQueue;
            HostContext.ensureInitialized(measurementTaskQueue);
            measurementTaskQueue.execute(runnable);
            try {
                atomicReference.wait(timeoutMillis);
            } catch (InterruptedException e) {
                AppLogger logger = host.logger;
                HostContext.ensureInitialized(logger);
                LogSink warnChannel = logger.warn;
                StringBuilder sb = new StringBuilder(str.length() + 24);
                sb.append("Interrupted waiting for ");
                sb.append(str);
                warnChannel.log(sb.toString());
                return null;
            }
        }
        Object obj = atomicReference.get();
        // A null here is logged as a timeout, including when the runnable stored null.
        if (obj == null) {
            AppLogger logger2 = host.logger;
            HostContext.ensureInitialized(logger2);
            logger2.warn.log("Timed out waiting for ".concat(str));
        }
        return obj;
    }

    public final void submitHighPriority(Runnable runnable) {
        checkInitialized();
        enqueueWorker(new b(this, runnable, true, "Task exception on worker thread"));
    }

    public final void executeNetwork(Runnable runnable) {
        checkInitialized();
        b task = new b(this, runnable, false, "Task exception on network thread");
        synchronized (lock) {
            BlockingQueue blockingQueue = networkQueue;
            blockingQueue.add(task);
            MeasurementThread thread = networkThread;
            // The network thread is created on first use. After that, notifyAll on its monitor
            // wakes it to take the new task.
            if (thread == null) {
                MeasurementThread measurementThread = new MeasurementThread(this, "Measurement Network", blockingQueue);
                networkThread = measurementThread;
                measurementThread.setUncaughtExceptionHandler(networkExceptionHandler);
                networkThread.start();
            } else {
                synchronized (thread.monitor) {
                    thread.monitor.notifyAll();
                }
            }
        }
    }

    public final void enqueueWorker(b task) {
        synchronized (lock) {
            PriorityBlockingQueue priorityBlockingQueue = workerQueue;
            priorityBlockingQueue.add(task);
            MeasurementThread thread = workerThread;
            if (thread == null) {
                // Same lazy start as executeNetwork but for the worker, fed from the priority
                // queue.
                MeasurementThread measurementThread = new MeasurementThread(this, "Measurement Worker", priorityBlockingQueue);
                workerThread = measurementThread;
                measurementThread.setUncaughtExceptionHandler(workerExceptionHandler);
                workerThread.start();
            } else {
                synchronized (thread.monitor) {
                    thread.monitor.notifyAll();
                }
            }
        }
    }

    @Override
    public final boolean isMainThread() {
        // Always false: none of this queue's threads counts as the main thread.
        return false;
    }
}

/*
 * A task of the measurement task queue: a FutureTask that the worker's priority queue orders,
 * high-priority tasks first and otherwise in the order they were made. A task that fails is
 * logged under its name through the host's logger.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import frames.AppLogger;
import frames.HostContext;
import frames.MeasurementTaskQueue;

public final class b extends FutureTask implements Comparable {
    public final MeasurementTaskQueue queue;
    public final long id;
    public final boolean highPriority;
    public final String name;

    public b(MeasurementTaskQueue queue, Callable callable, boolean highPriority) {
        super(callable);
        this.queue = queue;
        this.id = MeasurementTaskQueue.idCounter.getAndIncrement();
        this.highPriority = highPriority;
        this.name = "Task exception on worker thread";
    }

    public b(MeasurementTaskQueue queue, Runnable runnable, boolean highPriority, String name) {
        super(runnable, null);
        this.queue = queue;
        this.id = MeasurementTaskQueue.idCounter.getAndIncrement();
        this.highPriority = highPriority;
        this.name = name;
    }

    @Override
    public int compareTo(Object other) {
        b task = (b) other;
        if (highPriority != task.highPriority) {
            return highPriority ? -1 : 1;
        }
        return Long.compare(id, task.id);
    }

    @Override
    protected void setException(Throwable throwable) {
        AppLogger logger = ((HostContext) queue.host).logger;
        HostContext.ensureInitialized(logger);
        logger.errorLogger.logException(throwable, name);
        super.setException(throwable);
    }
}

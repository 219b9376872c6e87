/*
 * Coroutine dispatcher backed by a single kotlinx CoroutineScheduler, built in the constructor
 * from the core and maximum pool sizes, the idle keep-alive in nanoseconds and the name. dispatch
 * and dispatchYield ignore the CoroutineContext and submit under NonBlockingContext, differing
 * only in the fair flag, false or true. dispatchOn passes the caller's task context through,
 * getExecutor exposes the scheduler and close shuts it down.
 */
package frames;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;

public class ThreadPoolDispatcher extends ExecutorCoroutineDispatcher {
    private final int corePoolSize;
    private final int maxPoolSize;
    private final long idleWorkerKeepAliveNs;
    private final String schedulerName;
    private CoroutineScheduler scheduler;

    public ThreadPoolDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // createScheduler reads the four fields, so it must run after they are assigned.
        scheduler = createScheduler();
    }

    private final CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    public final void dispatchOn(Runnable block, kotlinx.coroutines.scheduling.TaskContext context, boolean fair) {
        scheduler.dispatch(block, context, fair);
    }

    public void dispatch(CoroutineContext context, Runnable block) {
        scheduler.dispatch(block, kotlinx.coroutines.scheduling.TasksKt.NonBlockingContext, false);
    }

    public void dispatchYield(CoroutineContext context, Runnable block) {
        scheduler.dispatch(block, kotlinx.coroutines.scheduling.TasksKt.NonBlockingContext, true);
    }

    @Override
    public java.util.concurrent.Executor getExecutor() {
        return scheduler;
    }

    @Override
    public void close() {
        scheduler.close();
    }
}

/*
 * Schedules the stored runnable on the executor's service, wrapped in an ExecutorRunnable together
 * with the given action. Mode 0 uses a fixed rate and any other mode a fixed delay. With an
 * initial delay of 1 and a period of 5 seconds, fixed rate starts runs at 1, 6 and 11 seconds,
 * while fixed delay starts each run 5 seconds after the previous one ends.
 */
package frames;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory implements ScheduleStrategy {
    public final DelegatingExecutor executor;
    public final long initialDelay;
    public final long period;
    public final Runnable task;
    public final TimeUnit timeUnit;
    public final int mode;

    public ScheduledTaskFactory(DelegatingExecutor scheduler, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit, int mode) {
        this.mode = mode;
        this.executor = scheduler;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.timeUnit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(ActionAdapter action) {
        Runnable runnable = this.task;
        DelegatingExecutor scheduler = this.executor;
        switch (this.mode) {
            case 0:
                return scheduler.executorService.scheduleAtFixedRate(new ExecutorRunnable(scheduler, runnable, action, 0), this.initialDelay, this.period, this.timeUnit);
            default:
                return scheduler.executorService.scheduleWithFixedDelay(new ExecutorRunnable(scheduler, runnable, action, 2), this.initialDelay, this.period, this.timeUnit);
        }
    }
}

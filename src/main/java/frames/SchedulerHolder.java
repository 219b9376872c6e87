/*
 * Gives each thread its own scheduler: the first request on a thread creates a ThreadScheduler
 * bound to that thread, and later requests return the same one.
 */
package frames;

public abstract class SchedulerHolder {
    public static final ThreadLocal<TaskQueueBase> threadLocalScheduler = new ThreadLocal<>();

    public static TaskQueueBase getCurrentScheduler() {
        ThreadLocal<TaskQueueBase> schedulers = threadLocalScheduler;
        TaskQueueBase scheduler = schedulers.get();
        if (scheduler == null) {
            scheduler = new ThreadScheduler(Thread.currentThread());
            schedulers.set(scheduler);
        }

        return scheduler;
    }
}

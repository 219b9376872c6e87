/*
 * Stand-in for a Play services measurement component (DeferredTask kind 2): its host and the task
 * it has posted, which the task clears once it has run.
 */
package frames;

public class DelayedTaskRunner {
    public final Object host;
    public Runnable pendingTask;

    public DelayedTaskRunner(Object host) {
        this.host = host;
    }
}

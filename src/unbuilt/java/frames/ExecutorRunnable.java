/*
 * A Runnable that, when run, wraps its task and callback in a CallbackRunnable and hands that to
 * the owner's backingExecutor, so the work always runs on that executor and not on the calling
 * thread. kind selects the mode of the wrapper.
 */
package frames;

public final class ExecutorRunnable implements Runnable {
    public final int kind;
    public final DelegatingExecutor executor;
    public final Runnable task;
    public final ActionAdapter callback;

    public ExecutorRunnable(DelegatingExecutor owner, Runnable task, ActionAdapter actionAdapter, int i) {
        this.kind = i;
        this.executor = owner;
        this.task = task;
        this.callback = actionAdapter;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ActionAdapter callback = this.callback;
        Runnable task = this.task;
        DelegatingExecutor executor = this.executor;
        // The modes do not match kind one to one: kind 0 gives mode 0, kind 1 gives mode 2, and
        // any other kind gives mode 1.
        switch (kind) {
            case 0:
                executor.backingExecutor.execute(new CallbackRunnable(task, callback, 0));
                return;
            case 1:
                executor.backingExecutor.execute(new CallbackRunnable(task, callback, 2));
                return;
            default:
                executor.backingExecutor.execute(new CallbackRunnable(task, callback, 1));
                return;
        }
    }
}

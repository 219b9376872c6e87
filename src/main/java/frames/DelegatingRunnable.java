/*
 * The app's merged Runnable lambda: a kind and the values its creator captured.
 * Run on the UI thread, a handler or an executor.
 * Each kind's body is that of its creating call site; a kind whose call site is not in the build
 * throws.
 */
package frames;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    /** Opened by StateListener kind 7 once the task it waits for is running. */
    public final android.os.ConditionVariable condition = new android.os.ConditionVariable();

    public DelegatingRunnable(Object owner, int kind) {
        this(kind, owner, null, null);
    }

    public DelegatingRunnable(int kind, Object owner, Object first, Object second) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 25: {
                // CountedRunner's drain: once the count has stayed at zero, the owner's callback
                // runs, then the queued actions.
                CountedRunner runner = (CountedRunner) this.owner;
                synchronized (runner.lock) {
                    runner.scheduled = false;
                    if (runner.pendingCount != 0 || runner.closed) {
                        return;
                    }
                    runner.owner.invoke();
                    runner.drainAll();
                }
                return;
            }
            case 9:
            case 10:
                // A repository request's retry (TaskRunnable6 kinds 24 and 26): the runnable
                // that made the request issues it again.
                ((Runnable) this.owner).run();
                return;
            case 28:
                // A Kotlin lambda posted to the main thread, such as AppUtils' toast.
                ((kotlin.jvm.functions.Function0) this.owner).invoke();
                return;
            default:
                throw new IllegalStateException("DelegatingRunnable: unknown kind " + this.kind);
        }
    }
}

/*
 * An executor by kind: kind 0 runs each task at once on the calling thread; any other kind posts it
 * to the main thread.
 */
package frames;

import java.util.concurrent.Executor;

public final class TimeoutClock implements Executor {
    public final int kind;

    public TimeoutClock(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        if (kind == 0) {
            runnable.run();
        } else {
            DelayedExecutor.post(runnable);
        }
    }
}

/*
 * Executor that runs each task by posting it to an Android Handler, so tasks run on that handler's
 * looper thread in the order they were posted.
 */
package frames;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerPostExecutor implements Executor {
    public final Handler handler;
    public final int priority;

    public HandlerPostExecutor(Handler handler, int priority) {
        this.priority = priority;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}

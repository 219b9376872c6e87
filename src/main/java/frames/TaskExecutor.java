/*
 * Executor subtype used as a distinct type. Its static helpers run work on the app's background
 * pool or on the main thread.
 */
package frames;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
    static void runInBackground(Runnable runnable) {
        ThreadUtils.runInBackground(runnable);
    }

    static void runOnUi(Runnable runnable) {
        DelayedExecutor.post(runnable);
    }

    static void runOnUiDelayed(Runnable runnable, long delayMillis) {
        DelayedExecutor.postDelayed(delayMillis, runnable);
    }
}

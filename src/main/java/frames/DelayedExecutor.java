package frames;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs work on the main thread (post, postDelayed, schedule, runOnMainThread, run) or on a shared
 * pool of background threads (execute, submit).
 */
public final class DelayedExecutor {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    private static final ExecutorService background = Executors.newCachedThreadPool();

    private DelayedExecutor() {
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelayed(long delayMillis, Runnable runnable) {
        handler.postDelayed(runnable, delayMillis);
    }

    public static void schedule(long delayMillis, Runnable runnable) {
        postDelayed(delayMillis, runnable);
    }

    /** Runs at once when called on the main thread, else posts to it. */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void run(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void execute(Runnable runnable) {
        background.execute(runnable);
    }

    public static Future<?> submit(Runnable runnable) {
        return background.submit(runnable);
    }
}

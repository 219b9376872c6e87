package frames;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's shared background pool, worker thread handler and main thread handler. */
public final class ThreadUtils {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler uiHandler = mainHandler;
    public static final Handler workerHandler;

    static {
        HandlerThread thread = new HandlerThread("worker");
        thread.start();
        workerHandler = new Handler(thread.getLooper());
    }

    private ThreadUtils() {
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}

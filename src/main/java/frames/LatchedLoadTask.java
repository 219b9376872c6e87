package frames;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * A load that others wait for (RunnableDispatcher kind 11): it runs its source, keeps the result,
 * then opens its latch and tells its callback.
 */
public final class LatchedLoadTask {
    public final Callable source;
    public final CountDownLatch latch = new CountDownLatch(1);
    public LoadResultCallback callback;
    public Object result;

    public LatchedLoadTask(Callable source, LoadResultCallback callback) {
        this.source = source;
        this.callback = callback;
    }

    public static void load(LatchedLoadTask task) throws Exception {
        task.result = task.source.call();
    }
}

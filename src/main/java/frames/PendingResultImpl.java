package frames;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/**
 * A pending result that a task completes or fails once (CallbackAdapter kind 12 fails it with the
 * task's exception); get waits for it.
 */
public class PendingResultImpl implements PendingResult {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object value;
    private Exception failure;

    public final synchronized void complete(Object value) {
        if (isDone()) {
            return;
        }
        this.value = value;
        done.countDown();
    }

    public final synchronized void fail(Exception failure) {
        if (isDone()) {
            return;
        }
        this.failure = failure;
        done.countDown();
    }

    @Override
    public final boolean isDone() {
        return done.getCount() == 0;
    }

    public final Object get() throws InterruptedException, ExecutionException {
        done.await();
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}

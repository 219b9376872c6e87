/*
 * Rejection handler for a ThreadPoolExecutor that does not discard an overflowing task but blocks
 * the submitting thread until the pool's queue accepts it. The mode chosen at construction decides
 * what an interrupt during that wait does: mode 0 gives up with a RejectedExecutionException, and
 * any other mode keeps waiting. In both modes a task rejected after shutdown is silently dropped.
 */
package frames;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CallerBlocksPolicy implements RejectedExecutionHandler {
    public final int mode;

    public CallerBlocksPolicy(int i) {
        this.mode = i;
    }

    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        boolean z;
        switch (this.mode) {
            case 0:
                if (!threadPoolExecutor.isShutdown()) {
                    try {
                        // put blocks while the queue is full, so the caller stalls until a worker
                        // frees a slot.
                        threadPoolExecutor.getQueue().put(runnable);
                        return;
                    } catch (InterruptedException unused) {
                        throw new RejectedExecutionException("Task " + runnable + " rejected from " + threadPoolExecutor);
                    }
                } else {
                    return;
                }
            default:
                if (!threadPoolExecutor.isShutdown()) {
                    // Keep retrying until queued, then restore any interrupt that was swallowed.
                    z = false;
                    while (true) {
                        try {
                            threadPoolExecutor.getQueue().put(runnable);
                            break;
                        } catch (InterruptedException unused2) {
                            z = true;
                        }
                    }
                    if (z) {
                        Thread.currentThread().interrupt();
                    }
                    return;
                }
                return;
        }
    }
}

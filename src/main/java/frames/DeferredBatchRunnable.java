/*
 * Runnable that calls one of two static DeferredBatchExecutor methods on the stored executor,
 * chosen by the mode fixed at construction: 0 calls DeferredBatchExecutor.c, and any other value
 * calls DeferredBatchExecutor.d.
 */
package frames;

import io.appmetrica.analytics.coreutils.internal.buffering.DeferredBatchExecutor;

public final class DeferredBatchRunnable implements Runnable {
    public final int mode;
    public final DeferredBatchExecutor executor;

    public DeferredBatchRunnable(DeferredBatchExecutor deferredBatchExecutor, int i) {
        this.mode = i;
        this.executor = deferredBatchExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                DeferredBatchExecutor.c(this.executor);
                return;
            default:
                DeferredBatchExecutor.d(this.executor);
                return;
        }
    }
}

/*
 * Stand-in for the batch executor of an analytics SDK's internals, which no registry serves;
 * DeferredBatchRunnable runs its two steps. Nothing is batched or sent here, so both do nothing.
 */
package io.appmetrica.analytics.coreutils.internal.buffering;

public final class DeferredBatchExecutor {
    public static void c(DeferredBatchExecutor executor) {
    }

    public static void d(DeferredBatchExecutor executor) {
    }
}

/*
 * Pairs an array of PendingResult handles with a volatile count that starts at the number of
 * handles, for example 3 for three handles. The static updater lets that count be changed
 * atomically without a separate atomic object for each instance.
 */
package frames;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {
    // The updater finds the volatile field by its name.
    public static final AtomicIntegerFieldUpdater<CompletionCounter> NOT_COMPLETED_UPDATER =
        AtomicIntegerFieldUpdater.newUpdater(
            CompletionCounter.class,
            "notCompletedCount$volatile");
    public final PendingResult[] handles;
    /**
     * Must stay a volatile int with exactly this name, or building the updater fails when the
     * class is initialized.
     */
    private volatile int notCompletedCount$volatile;

    public CompletionCounter(PendingResult[] handles) {
        this.handles = handles;
        this.notCompletedCount$volatile = handles.length;
    }
}

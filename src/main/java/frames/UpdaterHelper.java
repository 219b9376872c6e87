/*
 * Carries out the event's atomic operations with field updaters supplied by the caller. The
 * reference updater sets a field at most once, and the integer updater decrements a counter field
 * atomically.
 */
package frames;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterHelper extends BaseEvent {
    public final AtomicReferenceFieldUpdater refUpdater;
    public final AtomicIntegerFieldUpdater countUpdater;
    public UpdaterHelper(
            AtomicReferenceFieldUpdater refUpdater,
            AtomicIntegerFieldUpdater countUpdater
    ) {
        this.refUpdater = refUpdater;
        this.countUpdater = countUpdater;
    }

    // Stores the set only while the field is still null
    @Override
    public final void setSeenIfAbsent(com.google.common.util.concurrent.c future, Set set) {
        AtomicReferenceFieldUpdater updater;
        // Retries only while the exchange failed yet the field still reads null. Once any set is
        // stored, the loop ends and that set stays.
        do {
            updater = this.refUpdater;
        } while (!updater.compareAndSet(future, null, set) && updater.get(future) == null);
    }

    /**
     * Returns the value after the decrement, so a count of 1 becomes 0.
     */
    @Override
    public final int decrementWaiters(com.google.common.util.concurrent.c future) {
        return countUpdater.decrementAndGet(future);
    }

}

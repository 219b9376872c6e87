/*
 * A weakly held value of the other cache's entries (WeightedEntry); weighs 1.
 */
package frames;

import java.lang.ref.ReferenceQueue;

public class WeakEntryReference extends WeakValueReference implements EntryReference {
    public WeakEntryReference(ReferenceQueue queue, Object referent, QueueNode entry) {
        super(queue, referent, entry);
    }

    @Override
    public EntryReference copyFor(ReferenceQueue queue, Object value, QueueNode entry) {
        return new WeakEntryReference(queue, value, entry);
    }
}

/*
 * The value holder of the other cache's entries (WeightedEntry): a ValueReference whose copies
 * are of its own kind.
 */
package frames;

import java.lang.ref.ReferenceQueue;

public interface EntryReference extends ValueReference {
    @Override
    EntryReference copyFor(ReferenceQueue queue, Object value, QueueNode entry);
}

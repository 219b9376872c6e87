/*
 * Weak reference entry with a fixed int weight; copyFor builds a new entry for another queue,
 * referent and node while keeping the same weight.
 */
package frames;

import java.lang.ref.ReferenceQueue;

public final class WeightedEntry extends WeakEntryReference {
    public final int weight;

    public WeightedEntry(int weight, QueueNode node, Object referent, ReferenceQueue queue) {
        // The superclass takes queue, referent and node in a different order from this
        // constructor.
        super(queue, referent, node);
        this.weight = weight;
    }

    @Override
    public final int getWeight() {
        return this.weight;
    }

    @Override
    public final EntryReference copyFor(ReferenceQueue queue, Object referent, QueueNode node) {
        return new WeightedEntry(this.weight, node, referent, queue);
    }
}

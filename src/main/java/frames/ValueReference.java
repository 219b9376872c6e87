/*
 * What a cache entry holds its value through: the value, its weight, and a copy of the holder for
 * a copied entry (WeightedReference).
 */
package frames;

import java.lang.ref.ReferenceQueue;

public interface ValueReference {
    Object get();

    int getWeight();

    ValueReference copyFor(ReferenceQueue queue, Object value, QueueNode entry);
}

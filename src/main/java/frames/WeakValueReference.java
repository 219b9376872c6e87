/*
 * Holds a cache entry's value weakly, enqueued on the cache's queue once collected; weighs 1.
 */
package frames;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakValueReference extends WeakReference implements ValueReference {
    public final QueueNode entry;

    public WeakValueReference(ReferenceQueue queue, Object referent, QueueNode entry) {
        super(referent, queue);
        this.entry = entry;
    }

    @Override
    public int getWeight() {
        return 1;
    }

    @Override
    public ValueReference copyFor(ReferenceQueue queue, Object value, QueueNode entry) {
        return new WeakValueReference(queue, value, entry);
    }
}

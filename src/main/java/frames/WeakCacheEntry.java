package frames;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weakly keyed cache entry: the key is the referent, enqueued on the given queue once collected;
 * it also holds the key's hash and the next entry of its chain.
 */
public abstract class WeakCacheEntry extends WeakReference<Object> implements QueueNode {
    public final int hash;
    public final QueueNode next;

    public WeakCacheEntry(int hash, QueueNode next, Object key, ReferenceQueue queue) {
        super(key, queue);
        this.hash = hash;
        this.next = next;
    }
}

package frames;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weakly keyed cache entry: the key is the referent, enqueued on the given queue once collected;
 * it also holds the key's hash and the next entry of its chain. It keeps no access or write
 * queue: a subclass that keeps one overrides that queue's methods, the others are unsupported.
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

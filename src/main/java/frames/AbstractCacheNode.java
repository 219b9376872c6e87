package frames;

/**
 * Strongly keyed cache entry: its key, the key's hash and the next entry of its chain.
 */
public abstract class AbstractCacheNode implements QueueNode {
    public final Object key;
    public final int hash;
    public final QueueNode next;

    public AbstractCacheNode(Object key, int hash, QueueNode next) {
        this.key = key;
        this.hash = hash;
        this.next = next;
    }
}

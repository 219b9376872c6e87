/*
 * Strongly keyed cache entry that keeps no times and no queue links: every accessor is
 * unsupported until a subclass (TimedCacheNode) keeps the fields of one queue.
 */
package frames;

public class BaseCacheNode extends AbstractCacheNode {
    public BaseCacheNode(Object key, int hash, QueueNode next) {
        super(key, hash, next);
    }
}

/*
 * Strongly keyed cache entry that keeps no times and no queue links: every accessor is
 * unsupported until a subclass (TimedCacheNode) keeps the fields of one queue.
 */
package frames;

public class BaseCacheNode extends AbstractCacheNode {
    public BaseCacheNode(Object key, int hash, QueueNode next) {
        super(key, hash, next);
    }

    @Override
    public long getAccessTime() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setAccessTime(long time) {
        throw new UnsupportedOperationException();
    }

    @Override
    public QueueNode getNextInAccessQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setNextInAccessQueue(QueueNode node) {
        throw new UnsupportedOperationException();
    }

    @Override
    public QueueNode getPreviousInAccessQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setPreviousInAccessQueue(QueueNode node) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getWriteTime() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setWriteTime(long time) {
        throw new UnsupportedOperationException();
    }

    @Override
    public QueueNode getNextInWriteQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setNextInWriteQueue(QueueNode node) {
        throw new UnsupportedOperationException();
    }

    @Override
    public QueueNode getPreviousInWriteQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setPreviousInWriteQueue(QueueNode node) {
        throw new UnsupportedOperationException();
    }
}

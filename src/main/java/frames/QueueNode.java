package frames;

/**
 * A cache entry that keeps an access time and a write time, and links into an access queue and a
 * write queue (see CacheNode and TimedEntry). An entry that keeps no such queue leaves its
 * methods unsupported.
 */
public interface QueueNode {
    default long getAccessTime() {
        throw new UnsupportedOperationException();
    }

    default void setAccessTime(long time) {
        throw new UnsupportedOperationException();
    }

    default QueueNode getNextInAccessQueue() {
        throw new UnsupportedOperationException();
    }

    default void setNextInAccessQueue(QueueNode node) {
        throw new UnsupportedOperationException();
    }

    default QueueNode getPreviousInAccessQueue() {
        throw new UnsupportedOperationException();
    }

    default void setPreviousInAccessQueue(QueueNode node) {
        throw new UnsupportedOperationException();
    }

    default long getWriteTime() {
        throw new UnsupportedOperationException();
    }

    default void setWriteTime(long time) {
        throw new UnsupportedOperationException();
    }

    default QueueNode getNextInWriteQueue() {
        throw new UnsupportedOperationException();
    }

    default void setNextInWriteQueue(QueueNode node) {
        throw new UnsupportedOperationException();
    }

    default QueueNode getPreviousInWriteQueue() {
        throw new UnsupportedOperationException();
    }

    default void setPreviousInWriteQueue(QueueNode node) {
        throw new UnsupportedOperationException();
    }
}

package frames;

/**
 * A cache entry that keeps an access time and a write time, and links into an access queue and a
 * write queue (see CacheNode and TimedEntry).
 */
public interface QueueNode {
    long getAccessTime();

    void setAccessTime(long time);

    QueueNode getNextInAccessQueue();

    void setNextInAccessQueue(QueueNode node);

    QueueNode getPreviousInAccessQueue();

    void setPreviousInAccessQueue(QueueNode node);

    long getWriteTime();

    void setWriteTime(long time);

    QueueNode getNextInWriteQueue();

    void setNextInWriteQueue(QueueNode node);

    QueueNode getPreviousInWriteQueue();

    void setPreviousInWriteQueue(QueueNode node);
}

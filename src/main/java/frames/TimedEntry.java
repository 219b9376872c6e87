/*
 * Weakly keyed cache entry that also records when it was last read and last written. It sits in
 * two doubly linked lists through its previous and next links, one ordered by access and one by
 * write. Its getters and setters are plain field reads and writes.
 */
package frames;

import java.lang.ref.ReferenceQueue;

public final class TimedEntry extends WeakCacheEntry {
    /**
     * Volatile, so a timestamp stored by one thread is seen by readers on other threads without a
     * lock. The queue links below are plain fields, so their visibility depends on the callers'
     * synchronization.
     */
    public volatile long accessTime;
    public QueueNode nextInAccessQueue;
    public QueueNode nextInWriteQueue;
    public QueueNode previousInAccessQueue;
    public QueueNode previousInWriteQueue;
    public volatile long writeTime;

    @Override
    public final long getAccessTime() {
        return this.accessTime;
    }

    @Override
    public final QueueNode getNextInAccessQueue() {
        return this.nextInAccessQueue;
    }

    @Override
    public final QueueNode getNextInWriteQueue() {
        return this.nextInWriteQueue;
    }

    @Override
    public final QueueNode getPreviousInAccessQueue() {
        return this.previousInAccessQueue;
    }

    @Override
    public final QueueNode getPreviousInWriteQueue() {
        return this.previousInWriteQueue;
    }

    @Override
    public final long getWriteTime() {
        return this.writeTime;
    }

    @Override
    public final void setAccessTime(long time) {
        this.accessTime = time;
    }

    @Override
    public final void setNextInAccessQueue(QueueNode node) {
        this.nextInAccessQueue = node;
    }

    @Override
    public final void setNextInWriteQueue(QueueNode node) {
        this.nextInWriteQueue = node;
    }

    @Override
    public final void setPreviousInAccessQueue(QueueNode node) {
        this.previousInAccessQueue = node;
    }

    @Override
    public final void setPreviousInWriteQueue(QueueNode node) {
        this.previousInWriteQueue = node;
    }

    @Override
    public final void setWriteTime(long time) {
        this.writeTime = time;
    }

    /**
     * All four arguments go unchanged to WeakCacheEntry.
     */
    public TimedEntry(int hash, QueueNode node, Object key, ReferenceQueue referenceQueue) {
        super(hash, node, key, referenceQueue);
    }
}

/*
 * A weak-keyed cache entry that keeps one timestamp and one pair of queue links in its own fields.
 * The variant decides whether those fields serve access ordering (0) or write ordering (1). Every
 * timestamp and link accessor checks variant: on a match it reads or writes the local field,
 * otherwise it defers to WeakCacheEntry. For example, a variant 1 entry answers getWriteTime from
 * time but getAccessTime from the superclass.
 */
package frames;

import java.lang.ref.ReferenceQueue;

/**
 * Cache entry whose extra fields serve the access queue (variant 0) or the write queue
 * (variant 1); the other queue is left to the superclass.
 */
public final class CacheReferenceEntry extends WeakCacheEntry {

  /**
   * Fixed at construction. 0 routes time, next2 and previous to the access queue and 1 routes them
   * to the write queue. Any other value sends every accessor to the superclass.
   */
  public final int variant;

  public CacheReferenceEntry(ReferenceQueue queue, Object key, int hash,
      QueueNode next, int variant) {
    super(hash, next, key, queue);
    this.variant = variant;
  }

  /**
   * Volatile, so a time written by one thread is visible to readers on others. It holds the access
   * time for variant 0 and the write time for variant 1.
   */
  public volatile long time;

  @Override
  public long getAccessTime() {
    switch (this.variant) {
      case 0: {
        return this.time;
      }
    }
    return super.getAccessTime();
  }

  @Override
  public void setAccessTime(long time) {
    switch (this.variant) {
      case 0: {
        this.time = time;
        return;
      }
    }
    super.setAccessTime(time);
  }

  /**
   * Successor link in the queue the variant selects; unlike time, it is not volatile.
   */
  public QueueNode next2;

  @Override
  public QueueNode getNextInAccessQueue() {
    switch (this.variant) {
      case 0: {
        return this.next2;
      }
    }
    return super.getNextInAccessQueue();
  }

  @Override
  public void setNextInAccessQueue(QueueNode next) {
    switch (this.variant) {
      case 0: {
        this.next2 = next;
        return;
      }
    }
    super.setNextInAccessQueue(next);
  }

  /**
   * Predecessor link in the same queue as next2, so the two links always belong to one queue.
   */
  public QueueNode previous;

  @Override
  public QueueNode getPreviousInAccessQueue() {
    switch (this.variant) {
      case 0: {
        return this.previous;
      }
    }
    return super.getPreviousInAccessQueue();
  }

  @Override
  public void setPreviousInAccessQueue(QueueNode previous) {
    switch (this.variant) {
      case 0: {
        this.previous = previous;
        return;
      }
    }
    super.setPreviousInAccessQueue(previous);
  }

  @Override
  public QueueNode getNextInWriteQueue() {
    switch (this.variant) {
      case 1: {
        return this.next2;
      }
    }
    return super.getNextInWriteQueue();
  }

  @Override
  public void setNextInWriteQueue(QueueNode next) {
    switch (this.variant) {
      case 1: {
        this.next2 = next;
        return;
      }
    }
    super.setNextInWriteQueue(next);
  }

  @Override
  public QueueNode getPreviousInWriteQueue() {
    switch (this.variant) {
      case 1: {
        return this.previous;
      }
    }
    return super.getPreviousInWriteQueue();
  }

  @Override
  public void setPreviousInWriteQueue(QueueNode previous) {
    switch (this.variant) {
      case 1: {
        this.previous = previous;
        return;
      }
    }
    super.setPreviousInWriteQueue(previous);
  }

  @Override
  public long getWriteTime() {
    switch (this.variant) {
      case 1: {
        return this.time;
      }
    }
    return super.getWriteTime();
  }

  @Override
  public void setWriteTime(long time) {
    switch (this.variant) {
      case 1: {
        this.time = time;
        return;
      }
    }
    super.setWriteTime(time);
  }
}

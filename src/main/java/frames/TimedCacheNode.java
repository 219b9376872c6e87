/*
 * Cache node that keeps one timestamp and one pair of queue links in its own fields. The mode
 * picks whether they serve the access queue (0) or the write queue (1). Getters and setters for
 * the queue the node owns use these fields, and those for the other queue fall through to
 * BaseCacheNode.
 */
package frames;

public final class TimedCacheNode extends BaseCacheNode {
    // 0: the time and links belong to the access queue, 1: to the write queue
    public final int mode;
    /**
     * One field serves as access time or write time, depending on mode; volatile so a write on one
     * thread is visible to readers on others.
     */
    public volatile long time;
    public QueueNode next;
    public QueueNode previous;

    public TimedCacheNode(Object key, int hash, QueueNode queueNode, int mode) {
        super(key, hash, queueNode);
        this.mode = mode;
    }

    @Override
    public long getAccessTime() {
        // Example: a mode-1 node returns the base class's access time here, while getWriteTime
        // returns this.time; with any mode other than 0 or 1, every accessor delegates to the base
        // class.
        if (this.mode != 0) {
            return super.getAccessTime();
        }
        return this.time;
    }

    @Override
    public QueueNode getNextInAccessQueue() {
        if (this.mode != 0) {
            return super.getNextInAccessQueue();
        }
        return this.next;
    }

    @Override
    public QueueNode getNextInWriteQueue() {
        // The write-queue accessors test against 1 and the access-queue ones against 0, so next
        // and previous are never shared by both queues at once.
        if (this.mode != 1) {
            return super.getNextInWriteQueue();
        }
        return this.next;
    }

    @Override
    public QueueNode getPreviousInAccessQueue() {
        if (this.mode != 0) {
            return super.getPreviousInAccessQueue();
        }
        return this.previous;
    }

    @Override
    public QueueNode getPreviousInWriteQueue() {
        if (this.mode != 1) {
            return super.getPreviousInWriteQueue();
        }
        return this.previous;
    }

    @Override
    public long getWriteTime() {
        if (this.mode != 1) {
            return super.getWriteTime();
        }
        return this.time;
    }

    @Override
    public void setAccessTime(long value) {
        // Setters mirror the getters: for a mode-0 node, setWriteTime goes to the base class and
        // leaves this.time unchanged, so each queue keeps its own value.
        if (this.mode != 0) {
            super.setAccessTime(value);
        } else {
            this.time = value;
        }
    }

    @Override
    public void setNextInAccessQueue(QueueNode queueNode) {
        if (this.mode != 0) {
            super.setNextInAccessQueue(queueNode);
        } else {
            this.next = queueNode;
        }
    }

    @Override
    public void setNextInWriteQueue(QueueNode queueNode) {
        if (this.mode != 1) {
            super.setNextInWriteQueue(queueNode);
        } else {
            this.next = queueNode;
        }
    }

    @Override
    public void setPreviousInAccessQueue(QueueNode queueNode) {
        if (this.mode != 0) {
            super.setPreviousInAccessQueue(queueNode);
        } else {
            this.previous = queueNode;
        }
    }

    @Override
    public void setPreviousInWriteQueue(QueueNode queueNode) {
        if (this.mode != 1) {
            super.setPreviousInWriteQueue(queueNode);
        } else {
            this.previous = queueNode;
        }
    }

    @Override
    public void setWriteTime(long value) {
        if (this.mode != 1) {
            super.setWriteTime(value);
        } else {
            this.time = value;
        }
    }
}

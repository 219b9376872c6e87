/*
 * Base state for a scheduler with four task lists named normal, high, low and idle, plus a
 * capacity, a count starting at 0 and an ordered flag fixed at construction. Each list is a
 * synchronized LinkedList, so single calls on one list are thread-safe.
 */
package frames;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public abstract class MultiQueueScheduler {
    public final List normalQueue;

    public final List highQueue;

    public final List lowQueue;

    public final List idleQueue;

    public final boolean ordered;

    public int capacity;

    public int count;

    public MultiQueueScheduler(int capacity, boolean ordered) {
        this.capacity = capacity;
        this.count = 0;
        this.ordered = ordered;
        this.normalQueue = Collections.synchronizedList(new LinkedList());
        this.highQueue = Collections.synchronizedList(new LinkedList());
        this.lowQueue = Collections.synchronizedList(new LinkedList());
        this.idleQueue = Collections.synchronizedList(new LinkedList());
    }

    public final boolean isEmpty() {
        // Each size() locks only its own list, so under concurrent changes the sum can combine
        // sizes read at different moments.
        return this.normalQueue.size() + this.highQueue.size() + this.lowQueue.size() + this.idleQueue.size() == 0;
    }
}

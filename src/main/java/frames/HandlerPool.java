/*
 * A pool of idle handlers, at most the size it was created with; obtain takes one out, or gives
 * null when none waits (IoHandlerManager then starts a new thread).
 */
package frames;

import java.util.ArrayDeque;

public final class HandlerPool {
    private final ArrayDeque<Object> idle = new ArrayDeque<>();
    private final int maxSize;

    private HandlerPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public static HandlerPool create(int maxSize) {
        return new HandlerPool(maxSize);
    }

    public synchronized Object obtain() {
        return idle.pollFirst();
    }
}

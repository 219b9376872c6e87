/*
 * A pool of idle handlers, at most the size it was created with (androidx's SynchronizedPool);
 * obtain takes one out, or gives null when none waits (IoHandlerManager then starts a new thread).
 */
package frames;

import androidx.core.util.Pools;

public final class HandlerPool extends Pools.SynchronizedPool<Object> {
    private HandlerPool(int maxSize) {
        super(maxSize);
    }

    public static HandlerPool create(int maxSize) {
        return new HandlerPool(maxSize);
    }

    public Object obtain() {
        return acquire();
    }
}

/*
 * A small pool of unused disk cache write locks, for reuse.
 */
package frames;

import java.util.ArrayDeque;

public final class WriteLockPool {
    public final Object c = new ArrayDeque<DiskCacheWriteLock>();

    public WriteLockPool(int kind) {
    }
}

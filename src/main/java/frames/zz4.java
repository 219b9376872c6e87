/*
 * A small pool of unused disk cache write locks, for reuse.
 */
package frames;

import java.util.ArrayDeque;

public final class zz4 {
    public final Object c = new ArrayDeque<DiskCacheWriteLock>();

    public zz4(int kind) {
    }
}

/*
 * The write lock of one disk cache key: the lock and how many threads want it.
 */
package frames;

import java.util.concurrent.locks.ReentrantLock;

public final class DiskCacheWriteLock {
    public final ReentrantLock a = new ReentrantLock();
    public int b;
}

/*
 * On eviction from the LRU cache, puts the key back into the shared static PooledKey pool for
 * reuse and ignores the value.
 */
package frames;

import java.util.ArrayDeque;

public final class DequePoolReleaser extends com.bumptech.glide.util.LruCache {
    @Override
    public final void onItemEvicted(Object key, Object value) {
        PooledKey entry = (PooledKey) key;
        ArrayDeque pool = PooledKey.pool;

        // ArrayDeque is not thread-safe, and the pool is static and shared, so every offer locks
        // on the pool itself.
        synchronized(pool) {
            pool.offer(entry);
        }
    }

    public DequePoolReleaser(long size) {
        super(size);
    }
}

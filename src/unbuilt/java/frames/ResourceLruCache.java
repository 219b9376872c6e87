package frames;

import java.util.LinkedHashMap;

public final class ResourceLruCache extends SizeBoundedCache implements ResourceCache {
    public com.bumptech.glide.load.engine.c engine;

    public ResourceLruCache(long size) {
        super(size);
    }

    @Override
    public int getSize(Object o) {
        CachedResource item = (CachedResource) o;
        if (item == null) {
            return 1;
        } else {
            return item.getSize();
        }
    }

    @Override
    public void onItemEvicted(Object key, Object o) {
        CachedResource item = (CachedResource) o;
        com.bumptech.glide.load.engine.c current = engine;
        if (current != null && item != null) {
            current.d.u(item, true);
        }
    }


    /**
     * Removes the resource at the given key from the cache and returns it.
     *
     * <p>Adjusts the size of the cache as necessary.
     *
     * @param key The key to remove the resource for.
     * @return The removed value or null if no value was present for the given key.
     */
    public CachedResource removeEntry(LookupKey key) {
        synchronized (this) {
            CacheEntry removed = ((LinkedHashMap<LookupKey, CacheEntry>) entries).remove(key);
            if (removed == null) {
                return null;
            }

            currentSize -= (long) removed.size;
            return (CachedResource) removed.value;
        }
    }
}

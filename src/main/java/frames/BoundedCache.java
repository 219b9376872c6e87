package frames;

/**
 * A cache that holds at most a given number of entries, dropping the least recently used: Glide's
 * LruCache, under the name its callers give it (the analysis collector's cache, a model cache).
 */
public class BoundedCache<K, V> extends com.bumptech.glide.util.LruCache<K, V> {
    public BoundedCache(long size) {
        super(size);
    }
}

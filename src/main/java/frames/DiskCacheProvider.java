/*
 * Lazily builds one disk cache on the first call to get(), inside the context's cache directory,
 * and falls back to a DiskCacheAdapter when no directory can be used.
 */
package frames;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

public final class DiskCacheProvider {
    /**
     * Volatile so the unlocked first check in get() sees a cache that another thread has already
     * published.
     */
    public volatile DiskCache cache;
    public final ActionAdapter adapter;

    public DiskCacheProvider(ActionAdapter actionAdapter) {
        this.adapter = actionAdapter;
    }

    public final DiskCache get() {
        if (this.cache == null) {
            synchronized (this) {
                if (this.cache == null) {
                    File cacheDir = ((ContextHolder) this.adapter.target).context.getCacheDir();
                    DiskCache store = null;
                    // A null cache directory skips straight to the fallback.
                    File file = cacheDir == null ? null : new File(cacheDir, "image_manager_disk_cache");
                    if (file != null && (file.isDirectory() || file.mkdirs())) {
                        store = DiskLruCacheWrapper.create(file, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
                    }
                    this.cache = store;
                }
                // Reached when the directory is missing and cannot be created, so later calls
                // still return a non-null cache.
                if (this.cache == null) {
                    this.cache = new DiskCacheAdapter();
                }
            }
        }
        return this.cache;
    }
}

package frames;

import java.io.File;

public final class DiskCacheProvider {
    public volatile CacheStore cache;
    public final ActionAdapter adapter;

    public DiskCacheProvider(ActionAdapter actionAdapter) {
        this.adapter = actionAdapter;
    }

    public final CacheStore get() {
        if (this.cache == null) {
            synchronized (this) {
                if (this.cache == null) {
                    File cacheDir = ((ContextHolder) this.adapter.target).context.getCacheDir();
                    DirectoryCacheStore store = null;
                    File file = cacheDir == null ? null : new File(cacheDir, "image_manager_disk_cache");
                    if (file != null && (file.isDirectory() || file.mkdirs())) {
                        store = new DirectoryCacheStore(file);
                    }
                    this.cache = store;
                }
                if (this.cache == null) {
                    this.cache = new EmptyCacheStore();
                }
            }
        }
        return this.cache;
    }
}

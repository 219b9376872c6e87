/*
 * Wraps an okhttp disk cache that lives in a directory with a size limit. It adds removal of one
 * request's entry, and close and flush go straight to the cache.
 */
package frames;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import java.util.Objects;

public final class DiskCache implements Closeable, Flushable {
    public final okhttp3.internal.cache.b cache;

    public DiskCache(final File file, final long maxSize) {
        Objects.requireNonNull(file);
        this.cache = new okhttp3.internal.cache.b(file, maxSize, TaskRunner.INSTANCE);
    }

    public final void remove(final okhttp3.Request request) throws IOException {
        Objects.requireNonNull(request);
        final okhttp3.internal.cache.b cache = this.cache;
        // Entries are keyed by the request URL alone, through CacheKeys.key.
        final String key = CacheKeys.key(request.url());
        // Lookup and removal happen while holding the cache object's monitor, so other code
        // synchronized on it cannot change the entry map between get and r0.
        synchronized (cache) {
            cache.o();
            cache.k();
            okhttp3.internal.cache.b.t0(key);
            final CacheEntry entry = (CacheEntry) cache.i.get(key);
            // A key with no entry is not an error; nothing is removed.
            if (entry != null) {
                cache.r0(entry);
                if (cache.g <= cache.c) {
                    cache.o = false;
                }
            }
        }
    }

    @Override
    public final void close() {
        this.cache.close();
    }

    @Override
    public final void flush() {
        this.cache.flush();
    }
}

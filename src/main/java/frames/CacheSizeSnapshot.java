/*
 * Current and maximum cache size in bytes, as CacheSizeEncoder writes them.
 */
package frames;

public final class CacheSizeSnapshot {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public CacheSizeSnapshot(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}

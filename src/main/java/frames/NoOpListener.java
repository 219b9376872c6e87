/*
 * Cache statistics counter that ignores every recorded event. snapshot returns all-zero
 * CacheStats, so a cache using it reports no hits, misses, loads or evictions.
 */
package frames;

public final class NoOpListener implements com.google.common.cache.AbstractCache.StatsCounter {
    @Override
    public final void recordHits(int count) {
    }

    @Override
    public final void recordMisses(int count) {
    }

    @Override
    public final void recordEviction() {
    }

    @Override
    public final void recordLoadSuccess(long time) {
    }

    @Override
    public final void recordLoadException(long time) {
    }

    @Override
    public final com.google.common.cache.CacheStats snapshot() {
        return new com.google.common.cache.CacheStats(0, 0, 0, 0, 0, 0);
    }
}

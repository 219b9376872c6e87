package frames;

public final class NoOpListener implements CacheStatsRecorder {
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
    public final CacheStatsSnapshot snapshot() {
        return com.google.common.cache.a.p;
    }
}

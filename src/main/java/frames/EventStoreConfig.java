/*
 * Immutable settings for an event store: row load batch size, lock-wait timeout, per-row blob
 * limit, total storage cap and cleanup age. Value equality and hashing cover all five fields.
 */
package frames;

public final class EventStoreConfig {
    /**
     * Defaults: batches of 200, a 10,000 ms timeout, 81,920 bytes per row blob, 10,485,760 bytes
     * of storage and a cleanup age of 604,800,000 ms (seven days).
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(200, 10000, 80 * 1024, 10 * 1024 * 1024, 7 * 24 * 60 * 60 * 1000);

    public final long maxStorageSizeInBytes;

    public final int loadBatchSize;

    public final int criticalSectionEnterTimeoutMs;

    public final long eventCleanUpAge;

    public final int maxBlobByteSizePerRow;

    /**
     * Arguments are in a different order from the field declarations, so callers must match this
     * parameter list rather than the field order.
     */
    public EventStoreConfig(
            int loadBatchSize,
            int criticalSectionEnterTimeoutMs,
            int maxBlobByteSizePerRow,
            long maxStorageSizeInBytes,
            long eventCleanUpAge) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventStoreConfig) {
            EventStoreConfig anotherConfig = (EventStoreConfig) o;
            return (maxStorageSizeInBytes == anotherConfig.maxStorageSizeInBytes)
                    && (loadBatchSize == anotherConfig.loadBatchSize)
                    && (criticalSectionEnterTimeoutMs == anotherConfig.criticalSectionEnterTimeoutMs)
                    && (eventCleanUpAge == anotherConfig.eventCleanUpAge)
                    && (maxBlobByteSizePerRow == anotherConfig.maxBlobByteSizePerRow);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by xoring its high and low halves, and each field is mixed
        // in with the multiplier 1000003, so equal configs always hash equally.
        long maxStorage = maxStorageSizeInBytes;
        int result = ((int) (maxStorage ^ (maxStorage >>> 32))) ^ 1000003;
        result = (1000003 * result) ^ loadBatchSize;
        result = (1000003 * result) ^ criticalSectionEnterTimeoutMs;
        long eventCleanup = eventCleanUpAge;
        result = (1000003 * result) ^ ((int) (eventCleanup ^ (eventCleanup >>> 32)));
        result = (1000003 * result) ^ maxBlobByteSizePerRow;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(maxStorageSizeInBytes)
                .append(", loadBatchSize=").append(loadBatchSize)
                .append(", criticalSectionEnterTimeoutMs=").append(criticalSectionEnterTimeoutMs)
                .append(", eventCleanUpAge=").append(eventCleanUpAge)
                .append(", maxBlobByteSizePerRow=");
        return StringBuilderUtils.appendAndFinish("}", maxBlobByteSizePerRow, builder);
    }
}

/*
 * Base for a keyed item whose value is either given up front or loaded lazily from a ValueSource
 * on first read. Creation time, priority and flags are kept alongside, and subclasses supply
 * payload bytes and a type.
 */
package frames;

public abstract class LoadableItem {
    private final String key;
    private final long createdAt;
    private int priority;
    private int flags;
    private ValueSource source;
    private Object cachedValue;

    public LoadableItem(String key, ValueSource source) {
        this.key = key;
        this.source = source;
        this.createdAt = System.currentTimeMillis();
    }

    public LoadableItem(String key, Object precomputedValue) {
        this.key = key;
        this.cachedValue = precomputedValue;
        this.createdAt = System.currentTimeMillis();
    }

    public abstract byte[] getPayload();

    public String getKey() {
        return key;
    }
    public int getFlags() {
        return flags;
    }

    /**
     * Returns the cached value, loading it from the source on first use
     * if this {@link LoadableItem} wasn't created with a value.
     */
    public Object getValue() {
        // Only a non-null result is cached, so a source that returns null is asked again on the
        // next call. An item built with a precomputed value has no source. There is no locking, so
        // two threads may both load.
        if (cachedValue == null && source != null)
            cachedValue = source.load();
        return cachedValue;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public abstract int getType();

    public long getCreatedAt() {
        return createdAt;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}

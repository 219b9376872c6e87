package frames;

/** A sync item known by its key; a key already known is not queued again. */
public final class SyncItemImpl implements SyncItem {
    public final String key;

    public SyncItemImpl(String key) {
        this.key = key;
    }
}

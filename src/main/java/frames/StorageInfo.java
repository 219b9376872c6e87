package frames;

/** The free and total bytes read for one storage root, handed to the main thread to show. */
public final class StorageInfo {
    public final String path;
    public final long available;
    public final long total;

    public StorageInfo(String path, long available, long total) {
        this.path = path;
        this.available = available;
        this.total = total;
    }
}

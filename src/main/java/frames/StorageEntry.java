package frames;

/**
 * A storage root that comes or goes (a USB device, an SD card): its path, and the name shown
 * for it, or null to show the name found from the path.
 */
public final class StorageEntry {
    public final String path;
    public final String name;

    public StorageEntry(String path) {
        this(path, null);
    }

    public StorageEntry(String path, String name) {
        this.path = path;
        this.name = name;
    }
}

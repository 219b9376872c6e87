package frames;

/** A folder that a disk scan or an analysis found, with the size of what it holds (-1 while unknown). */
public final class ResourceAttribute {
    public final String path;
    public final long size;

    public ResourceAttribute(String path) {
        this(path, -1L);
    }

    public ResourceAttribute(String path, long size) {
        this.path = path;
        this.size = size;
    }
}

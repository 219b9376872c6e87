package frames;

/** A folder that a disk scan or an analysis found, with the size of what it holds (-1 while unknown). */
public final class ResourceAttribute extends ScannedFile {
    public final String path;

    public ResourceAttribute(String path) {
        this(path, -1L);
    }

    public ResourceAttribute(String path, long size) {
        super(path, size);
        this.path = path;
    }

    @Override
    public FileEntry getFile() {
        return FileOps.resolve(this.path);
    }

    @Override
    public boolean isDirectory() {
        return true;
    }
}

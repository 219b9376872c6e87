package frames;

public abstract class ScannedFile {
    public final long offset;
    public final String name;
    public final long size;

    public ScannedFile(String name, long size) {
        this(name, size, 0L);
    }

    public ScannedFile(String name, long size, long offset) {
        this.name = name;
        this.size = size;
        this.offset = offset;
    }

    public abstract FileEntry getFile();

    public String getName() {
        return this.name;
    }

    public long getSize() {
        return this.size;
    }

    public abstract boolean isDirectory();

    /** Whether the scanned file is still on the disk (a later listing drops it otherwise). */
    public boolean isValid() {
        return FileOps.exists(getName());
    }

    /** The list row of the scanned file: its path, name, time (offset) and size. */
    public FileItem toItem() {
        String path = getName();
        return new FileItem(path, new java.io.File(path).getName(), offset, size);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (other instanceof ScannedFile) {
            return ((ScannedFile) other).getName().equals(getName());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getName().hashCode();
    }
}

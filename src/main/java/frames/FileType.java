package frames;

/**
 * The kind of a file entry. UNKNOWN asks FileEntry2.getFileType to resolve the type; DEFAULT is
 * the type of feature entries; DIRECTORY and FOLDER hold other entries.
 */
public enum FileType {
    UNKNOWN(false),
    DEFAULT(false),
    FILE(false),
    DIRECTORY(true),
    FOLDER(true);

    public final boolean isDirectory;

    FileType(boolean isDirectory) {
        this.isDirectory = isDirectory;
    }

    public boolean isDirectory() {
        return isDirectory;
    }
}

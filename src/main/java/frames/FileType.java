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

    /** The icon key of the type: folders share the folder icon. */
    public final String key;

    FileType(boolean isDirectory) {
        this.isDirectory = isDirectory;
        this.key = isDirectory ? "folder" : name().toLowerCase(java.util.Locale.ROOT);
    }

    public boolean isDirectory() {
        return isDirectory;
    }
}

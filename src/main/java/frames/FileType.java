package frames;

/**
 * The kind of a file entry. UNKNOWN asks FileEntry2.getFileType to resolve the type; DEFAULT is
 * the type of feature entries.
 */
public enum FileType {
    UNKNOWN,
    DEFAULT,
    FILE,
    DIRECTORY,
    FOLDER
}

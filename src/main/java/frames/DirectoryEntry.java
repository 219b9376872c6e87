package frames;

/** A folder found by a storage scan, with the bytes of the files directly in it once counted. */
public class DirectoryEntry extends BasicFileEntry {
    public long contentSize;

    public DirectoryEntry(String path) {
        super(path, FileType.DIRECTORY);
    }
}

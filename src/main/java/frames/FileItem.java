package frames;

/**
 * A file entry of a media or type listing, read from a database row: its path, name, time and
 * size, with the mime type, media type and category that the type filters fill in.
 */
public class FileItem extends BasicFileEntry {

    public int tag;

    public int attributes;

    public String mimeType;

    public String mime;

    public int mediaType = -1;

    /** The category that a type filter put the item in, 0 while none did. */
    public int category;

    public int subType;

    public int type;

    public long size;

    public long modifiedTime;

    public long groupId;

    public long itemId;

    public FileItem(String path, String name, long modifiedTime, long size) {
        super(path, FileType.FILE);
        this.name = name;
        this.modifiedTime = modifiedTime;
        this.size = size;
        this.lastModifiedTime = modifiedTime;
        this.length = size;
    }

    public String getFullPath() {
        return getAbsolutePath();
    }

    /** The state of the folder that holds the item, such as whether it is read-only. */
    public FolderState getStorage() {
        return new FolderState(new java.io.File(getFullPath()).getParent(), java.util.Collections.emptyList());
    }
}

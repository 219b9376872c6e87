package frames;

import java.util.List;

/**
 * A scanned folder as a list entry: its path with the folders, files and bytes found below it
 * (CachedFolder.toEntry). Its children are listed from the folder on demand.
 */
public class FolderNode extends BasicFileEntry {
    public final int folderCount;
    public final int fileCount;
    public final long totalSize;
    public final CachedFolder folder;

    public FolderNode(String path, int folderCount, int fileCount, long totalSize, CachedFolder folder) {
        super(path, FileType.DIRECTORY);
        this.folderCount = folderCount;
        this.fileCount = fileCount;
        this.totalSize = totalSize;
        this.folder = folder;
        this.length = totalSize;
    }

    /** The folder's entries: its scanned subfolders and its files. */
    public List getChildren() {
        return folder.listChildren();
    }
}

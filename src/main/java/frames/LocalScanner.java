package frames;

import java.io.File;
import java.util.ArrayList;

/**
 * TrashManager's scan of local storage: the disk scan it runs, stopped when the manager is
 * released, and the storage roots that the analysis lists first.
 */
public final class LocalScanner {
    public volatile boolean stopped;
    public DiskScanner diskScanner;

    /** One row for each storage root the app can reach, the primary storage first. */
    public static ArrayList listRoots() {
        ArrayList<FileItem> roots = new ArrayList<>();
        for (String path : FileSelectionUtil.listStorageRoots()) {
            File root = new File(path);
            roots.add(new FileItem(root.getAbsolutePath(), root.getName(), root.lastModified(), 0));
        }
        return roots;
    }
}

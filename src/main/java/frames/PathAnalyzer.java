package frames;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The analysis of an app path (TaskThread kind 0): its folder scan and disk walk, an optional
 * search keyword, and the latches its runs count down (folders, media, trash, and the two-step
 * done latch).
 */
public final class PathAnalyzer {
    /** The roots the disk walk covers: the device's storages. */
    public static final List<String> DEFAULT_PATHS = FileSelectionUtil.getStoragePaths();

    public final String path;
    public final AnalysisListener listener;
    public String keyword;
    public CountDownLatch folderLatch;
    public CountDownLatch mediaLatch;
    public CountDownLatch trashLatch;
    public CountDownLatch doneLatch;
    public FolderScanner folderScanner;
    public DiskScanner diskScanner;

    public PathAnalyzer(String path, AnalysisListener listener) {
        this.path = path;
        this.listener = listener;
    }
}

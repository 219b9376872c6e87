package frames;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The state of one storage size scan below a root (ActionRunnable2 kind 25): the folders found,
 * each folder's size as a ResourceAttribute, the files with their totals, and the listeners that
 * get the finished result on the analyzer's executor. Paths starting with one of env's excluded
 * prefixes are left out.
 */
public final class StorageAnalyzer {
    public final String rootPath;
    public final Env env;
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final List<DiskScanListener> listeners = new CopyOnWriteArrayList<>();
    public final List<ResolvedFile> files = new ArrayList<>();
    public List<FileEntry> directories;
    public List<ResourceAttribute> attributes;
    public Map<ResourceAttribute, FileEntry> attributeDirs;
    public Map<FileEntry, List> dirChildren;
    public long totalSize;
    public int fileCount;
    public volatile boolean cancelled;
    public volatile boolean finished;

    public StorageAnalyzer(String rootPath, Env env) {
        this.rootPath = rootPath;
        this.env = env;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Marks the scan as done, whether it ran through or was cancelled. */
    public void finish() {
        finished = true;
    }
}

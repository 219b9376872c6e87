package frames;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Hears a DiskScanner's run over a path and builds its folder tree in a LocalFileIndex: each
 * scanned folder's files, bytes and subfolders are added to it and to every folder above it up to
 * its root, so a folder's counts cover all below it. When the run ends it opens readyLatch (the
 * trash manager's root summary waits on it) and tells the analysis that type 1, the folders card,
 * is done.
 */
public final class FolderScanner implements DiskScanListener {
    public static final int TYPE_FOLDERS = 1;

    public final String path;
    public final AnalysisListener listener;
    public final LocalFileIndex fileIndex = new LocalFileIndex();
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    public volatile boolean stopped;

    public FolderScanner(String path, AnalysisListener listener) {
        this.path = path;
        this.listener = listener;
    }

    private static String key(String folderPath) {
        return folderPath.endsWith("/") ? folderPath : folderPath + "/";
    }

    @Override
    public void onScanStarted(List<String> paths) {
        ArrayList<String> roots = new ArrayList<>(paths.size());
        for (String root : paths) {
            roots.add(key(root));
            fileIndex.folder(key(root));
        }
        fileIndex.rootPaths = roots;
    }

    @Override
    public void onEntryScanned(ResourceEntry entry) {
        if (stopped || entry.name == null) {
            return;
        }
        String folderPath = key(entry.name);
        CachedFolder folder = fileIndex.folder(folderPath);
        for (ResourceAttribute dir : entry.attributes) {
            CachedFolder child = fileIndex.folder(key(dir.path));
            folder.entries.put(child.path, child);
        }
        // The counts go up the tree to the scan's root, making any folder between them on the way.
        List<String> roots = fileIndex.rootPaths;
        String current = folderPath;
        while (true) {
            CachedFolder node = fileIndex.folder(current);
            node.fileCount.addAndGet(entry.childCount);
            node.folderCount.addAndGet(entry.attributeCount);
            node.lastModified.addAndGet(entry.timestamp);
            int slash = current.lastIndexOf('/', current.length() - 2);
            if (roots.contains(current) || slash < 0) {
                return;
            }
            String parent = current.substring(0, slash + 1);
            fileIndex.folder(parent).entries.put(current, node);
            current = parent;
        }
    }

    @Override
    public void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        readyLatch.countDown();
        if (listener != null) {
            listener.notifyState(TYPE_FOLDERS, path, true);
        }
    }

    /** The scanned folder at path, with its counts, or null when the scan has not found it. */
    public FolderNode findFolder(String folderPath) {
        CachedFolder folder = fileIndex.folders.get(key(folderPath));
        return folder == null ? null : (FolderNode) folder.toEntry();
    }
}

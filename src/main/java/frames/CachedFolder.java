/*
 * Cached record of one directory: file count, folder count and modification time sit in atomic
 * fields, and a path-to-folder map is shared with other nodes. listChildren lists the directory on
 * disk, skips .nomedia, and resolves subdirectories through that map while wrapping other entries
 * as ResolvedFile. loadTask hands out one FolderLoadTask at a time, submitting it to
 * DelayedExecutor when none is still reachable. toEntry exposes the cached values as a FolderNode.
 */
package frames;

import android.text.TextUtils;

import com.selvinex.fileprovider.error.FileProviderException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class CachedFolder {

    public final String path;

    /**
     * Lookup table for child folders; listChildren queries it with each child path ending in "/".
     */
    public final ConcurrentHashMap<String, CachedFolder> entries;
    public final AtomicInteger fileCount;
    public final AtomicInteger folderCount;
    public final AtomicLong lastModified;
    /**
     * Held weakly, so once no caller keeps the task it can be collected and loadTask will build
     * and submit a new one.
     */
    public WeakReference<FutureTask> taskRef;
    public WeakReference<Object> loaderRef;
    /**
     * Once set, loadTask returns null instead of a task.
     */
    public volatile boolean closed;

    public CachedFolder(ConcurrentHashMap<String, CachedFolder> entries,
                        String path, int fileCount, int folderCount, long lastModified) {
        this.path = path;
        this.entries = entries;
        this.fileCount = new AtomicInteger(fileCount);
        this.folderCount = new AtomicInteger(folderCount);
        this.lastModified = new AtomicLong(lastModified);
        this.taskRef = new WeakReference<FutureTask>(null);
        this.loaderRef = new WeakReference<Object>(null);
        this.closed = false;
        new ArrayList<>(fileCount + folderCount);
    }

    public FileEntry toEntry() {
        // FolderNode receives the folder count before the file count, the reverse of this
        // constructor's parameter order.
        return new FolderNode(path, folderCount.get(),
                fileCount.get(), lastModified.get(), this);
    }

    public long getLastModified() {
        return lastModified.get();
    }

    public final List listChildren() {
        String listPath = path;
        List<Object> resolved = Collections.emptyList();
        // A null or empty path yields an empty list without touching the file system.
        if (TextUtils.isEmpty(listPath)) {
            return resolved;
        }
        List<FileEntry> raw = null;
        try {
            raw = FileOps.listFiles(listPath, ItemPredicate.EMPTY_FACTORY, null);
        } catch (FileProviderException e) {
            // A listing failure is reported as an empty list rather than an exception.
            return resolved;
        }
        if (raw == null || raw.size() == 0) return resolved;
        resolved = new ArrayList<>(raw.size());
        for (FileEntry file : raw) {
            if (file == null) continue;
            String name = file.getName(), childPath = file.getPath();
            // The ".nomedia" check ignores case; entries with no path are dropped too.
            if (".nomedia".equalsIgnoreCase(name) || childPath == null) continue;
            // Child paths get a trailing slash so they match the form used for keys in the shared
            // map.
            if (!childPath.endsWith("/"))
                childPath = childPath + "/";
            // Directories are taken from the cache map; other entries are wrapped directly.
            if (file.getFileType() != null
                    && file.getFileType().isDirectory) {
                CachedFolder child = entries.get(childPath);
                // A subdirectory with no cached CachedFolder is left out of the result instead of
                // being loaded.
                if (child == null) continue;
                resolved.add(child);
            } else resolved.add(new ResolvedFile(childPath,
                    file.length(), file.lastModified()));
        }
        return resolved;
    }

    public final FutureTask
    loadTask() {
        if (this.closed) return null;
        FutureTask task;
        // Locking on this instance lets concurrent callers share one task instead of each
        // submitting their own.
        synchronized (this) {
            task = this.taskRef.get();
            if (task == null) {
                task = new FutureTask<>(new FolderLoadTask(this, 0));
                this.taskRef = new WeakReference<>(task);
                // Only a newly created task is submitted; an existing one is returned without
                // being resubmitted.
                DelayedExecutor.submit(task);
            }
        }
        return task;
    }

}

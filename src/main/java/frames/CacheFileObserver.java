/*
 * Watches a directory and reacts to file events in one of two modes. Mode 0 holds a fragment and,
 * on any watched event, flags it for refresh and reload if it is visible. Mode 1 holds a cache
 * directory path. When a file is moved in or finishes writing, it looks the relative path up in
 * the shared LockHolder.remoteFiles map. It then stores the local path and modification time on
 * the matching RemoteFile and notifies listeners.
 */
package frames;

import android.os.FileObserver;

import com.selvinex.filemanager.utils.entity.RemoteFile;

import java.io.File;
import java.util.HashMap;

public final class CacheFileObserver extends PathObserver {
    public final int mode;

    /**
     * Mode 1 casts this to String on each handled event, so the caller must assign the cache
     * directory path before events arrive, because the mode 1 constructor leaves it null.
     */
    public Object target; // BaseFileFragment in mode 0, cache directory path in mode 1

    public CacheFileObserver(BaseFileFragment fileFragment, String path) {
        super(path, FileObserver.MOVED_FROM | FileObserver.MOVED_TO | FileObserver.CREATE | FileObserver.DELETE);
        target = fileFragment;
        mode = 0;
    }

    public CacheFileObserver(String path, int mask) {
        super(path, mask);
        mode = 1;
    }

    @Override
    public final void onFileEvent(int event, String path) {
        BaseFileFragment fileFragment;
        switch (mode) {
            case 0:
                fileFragment = (BaseFileFragment) target;
                // Hidden fragments are not flagged, and this mode ignores both the event type and
                // the path.
                if (fileFragment.visible) {
                    fileFragment.needsRefresh = true;
                    fileFragment.needsReload = true;
                }
                break;
            default:
                HashMap<String, RemoteFile> map;
                RemoteFile file;
                // refresh the cached copy's path and timestamp once it was written or moved in
                switch (event) {
                    case FileObserver.MOVED_TO:
                        map = LockHolder.remoteFiles;
                        // The lock covers only the lookup; the RemoteFile fields are written after
                        // the lock is released.
                        synchronized (map) {
                            file = map.get(path);
                        }

                        if (file != null) {
                            File localFile = new File(((String) target), path);
                            file.cachePath = localFile.getPath();
                            file.localFileLastModified = localFile.lastModified();
                            LockHolder.notifyFileUpdated(file);
                        }
                        break;
                    case FileObserver.CLOSE_WRITE:
                        map = LockHolder.remoteFiles;
                        synchronized (map) {
                            file = map.get(path);
                        }

                        if (file != null) {
                            File localFile = new File(((String) target), path);
                            file.cachePath = localFile.getPath();
                            file.localFileLastModified = localFile.lastModified();
                            LockHolder.notifyFileUpdated(file);
                        }
                        break;
                }
                break;
        }
    }
}

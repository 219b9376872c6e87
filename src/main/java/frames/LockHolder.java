/*
 * The remote files opened through a local cache copy, by the copy's name (CacheFileObserver
 * updates them as the copy is written), the lock that guards that cache, the watcher on the cache
 * folder, and the listeners told when a copy changed.
 */
package frames;

import android.os.FileObserver;

import com.selvinex.filemanager.utils.entity.RemoteFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

public final class LockHolder {
    public static final Object lock = new Object();
    public static final HashMap<String, RemoteFile> remoteFiles = new HashMap<>();
    public static final ArrayList<Consumer<RemoteFile>> listeners = new ArrayList<>();
    public static FileObserver observer;

    private LockHolder() {
    }

    /** (Re)starts watching the cache folder before its copies are written back. */
    public static void prepare() {
        if (observer != null) {
            observer.startWatching();
        }
    }

    public static void notifyFileUpdated(RemoteFile file) {
        ArrayList<Consumer<RemoteFile>> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (Consumer<RemoteFile> listener : copy) {
            listener.accept(file);
        }
    }
}

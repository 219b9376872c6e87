package frames;

import android.os.FileObserver;

/**
 * Watches one path and hands each event to onFileEvent (CacheFileObserver).
 */
public abstract class PathObserver extends FileObserver {
    public PathObserver(String path, int mask) {
        super(path, mask);
    }

    @Override
    public final void onEvent(int event, String path) {
        onFileEvent(event, path);
    }

    public abstract void onFileEvent(int event, String path);
}

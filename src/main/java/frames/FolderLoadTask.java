package frames;

import java.util.concurrent.Callable;

/** Lists a cached folder's children off the caller's thread (kind 0, CachedFolder.loadTask). */
public final class FolderLoadTask implements Callable<Object> {
    public final CachedFolder folder;
    public final int kind;

    public FolderLoadTask(CachedFolder folder, int kind) {
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return folder.listChildren();
    }
}

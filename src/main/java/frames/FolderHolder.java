package frames;

import com.github.lorvono.space.BaseTrashCleanFragment;

/**
 * Holds the clean page whose result list a removed child is taken from (TaskRunnable kind 19:
 * an emptied group leaves the page, the list is redrawn).
 */
public final class FolderHolder {
    public final BaseTrashCleanFragment fragment;

    public FolderHolder(BaseTrashCleanFragment fragment) {
        this.fragment = fragment;
    }
}

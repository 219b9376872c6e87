package frames;

import java.util.ArrayList;
import java.util.Collection;

/**
 * What a browser page runs once the user confirmed an action on its selected entries; kind 0 is
 * the delete of the trash listing (TrashFileListFragment): the files go, the entries leave the list.
 */
public final class TrashActionCallback implements Runnable {
    public final BaseBrowserFragment page;
    public final ArrayList files;
    public final Collection selected;
    public final int kind;

    public TrashActionCallback(BaseBrowserFragment page, ArrayList files, Collection selected, int kind) {
        this.page = page;
        this.files = files;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                page.deleteItems(selected, files);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}

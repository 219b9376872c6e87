package frames;

import com.github.lorvono.trash.AppTrashItem;

import java.util.Collections;

/** Cleans one app cache item from its details dialog. */
public final class AppTrashCleanListener extends NodeCleanListener {
    public AppTrashCleanListener(TrashCleanFragment fragment, AppTrashItem item, TrashItemLeaf leaf, TrashNode group) {
        super(fragment, group, leaf, Collections.singletonList(item));
    }
}

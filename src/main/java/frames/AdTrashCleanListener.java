package frames;

import com.github.lorvono.trash.TrashItem;

import java.util.Collections;

/** Cleans one ad trash folder from its details dialog. */
public final class AdTrashCleanListener extends NodeCleanListener {
    public AdTrashCleanListener(TrashCleanFragment fragment, TrashItem item, TrashNode group, AdTrashLeaf leaf) {
        super(fragment, group, leaf, Collections.singletonList(item));
    }
}

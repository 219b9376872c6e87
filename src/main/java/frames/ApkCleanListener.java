package frames;

import com.github.lorvono.trash.TrashItem;

import java.util.Collections;

/** Deletes one APK file from its details dialog. */
public final class ApkCleanListener extends NodeCleanListener {
    public ApkCleanListener(TrashCleanFragment fragment, TrashItem item, ApkTrashLeaf leaf, TrashNode group) {
        super(fragment, group, leaf, Collections.singletonList(item));
    }
}

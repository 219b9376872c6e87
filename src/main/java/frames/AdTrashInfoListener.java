package frames;

import com.github.lorvono.trash.TrashItem;

/** The file count line of an ad trash folder's details dialog: lists its files. */
public final class AdTrashInfoListener extends ItemCleanListener {
    public AdTrashInfoListener(TrashCleanFragment fragment, TrashItem item, TrashTipsDialog dialog) {
        super(fragment, null, item, dialog);
    }
}

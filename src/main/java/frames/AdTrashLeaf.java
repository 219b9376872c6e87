/*
 * A row of the clean page's ad trash group: one folder an ad SDK left, named by the app it
 * belongs to when known.
 */
package frames;

import com.github.lorvono.trash.TrashItem;

public class AdTrashLeaf extends TrashItemLeaf {
    public AdTrashLeaf(TrashNode parent, TrashItem item) {
        super(parent, item);
    }

    @Override
    public String getTitle() {
        return item.appName != null ? item.appName : item.itemName;
    }
}

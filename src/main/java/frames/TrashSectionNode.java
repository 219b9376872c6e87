/*
 * The clean page's recycle bin group: one RecycleBinNode per bin folder the scan found.
 */
package frames;

import com.github.lorvono.trash.TrashItem;
import com.github.lorvono.trash.TrashType;

import java.util.HashMap;
import java.util.List;

public class TrashSectionNode extends TrashNode {
    public TrashSectionNode(TrashNode parent) {
        super(parent);
    }

    @Override
    public String getTitle() {
        return TrashType.RECYCLE_BIN.name();
    }

    @Override
    public void collectInto(HashMap results) {
        List items = (List) results.get(TrashType.RECYCLE_BIN);
        if (items != null) {
            for (Object item : items) {
                addChild(new RecycleBinNode(this, (TrashItem) item));
            }
        }
        refreshState();
    }
}

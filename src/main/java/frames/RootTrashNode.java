package frames;

import com.github.lorvono.trash.TrashItem;
import com.github.lorvono.trash.TrashType;

import java.util.HashMap;
import java.util.List;

/**
 * A top group of the result tree that holds the items of one TrashType as leaves; it is not
 * itself selectable (see TrashNode.isSelectable).
 */
public class RootTrashNode extends TrashNode {
    public final TrashType type;

    public RootTrashNode(TrashNode parent, TrashType type) {
        super(parent);
        this.type = type;
    }

    @Override
    public String getTitle() {
        return type.name();
    }

    /** Adds a leaf for each item that the scan found for this node's type. */
    @Override
    public void collectInto(HashMap results) {
        List items = (List) results.get(type);
        if (items == null) {
            return;
        }
        for (Object item : items) {
            addChild(new TrashItemLeaf(this, (TrashItem) item));
        }
        refreshState();
    }
}

/*
 * A group of the clean page's system trash: the items of one type (temporary files, logs, empty
 * folders, thumbnails) as leaves; size is their total once collected.
 */
package frames;

import com.github.lorvono.trash.TrashItem;
import com.github.lorvono.trash.TrashType;

import java.util.HashMap;
import java.util.List;

public class TrashSysNode extends TrashNode {
    public final TrashType type;

    public TrashSysNode(TrashNode parent, TrashType type) {
        super(parent);
        this.type = type;
    }

    @Override
    public String getTitle() {
        return type.name();
    }

    @Override
    public void collectInto(HashMap results) {
        List items = (List) results.get(type);
        if (items != null) {
            for (Object item : items) {
                addChild(new TrashItemLeaf(this, (TrashItem) item));
            }
        }
        size = totalSize;
        refreshState();
    }
}

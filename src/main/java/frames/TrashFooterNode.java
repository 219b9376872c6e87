/*
 * The clean page's last group: the downloads and large files, each a RootTrashNode of its type
 * (a tap on the downloads lists them by type).
 */
package frames;

import com.github.lorvono.trash.TrashType;

import java.util.HashMap;

public class TrashFooterNode extends TrashNode {
    private static final TrashType[] TYPES = {TrashType.DOWNLOAD_FILE, TrashType.LARGE_FILE};

    public TrashFooterNode(TrashNode parent) {
        super(parent);
    }

    @Override
    public String getTitle() {
        return TrashType.DOWNLOAD_FILE.name();
    }

    @Override
    public void collectInto(HashMap results) {
        for (TrashType type : TYPES) {
            RootTrashNode node = new RootTrashNode(this, type);
            node.collectInto(results);
            if (!node.children.isEmpty()) {
                addChild(node);
            }
        }
        refreshState();
    }
}

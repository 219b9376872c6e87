/*
 * A recycle bin folder in the clean page's list; a tap opens its files, unless it holds none.
 */
package frames;

import com.github.lorvono.trash.TrashItem;

import java.io.File;
import java.util.HashMap;

public class RecycleBinNode extends TrashNode {
    public final String folder;
    public final boolean enabled;

    public RecycleBinNode(TrashNode parent, TrashItem item) {
        super(parent);
        this.folder = item.filePath;
        this.enabled = item.fileCount > 0;
        addChild(new TrashItemLeaf(this, item));
        refreshState();
    }

    @Override
    public String getTitle() {
        return new File(folder).getName();
    }

    @Override
    public void collectInto(HashMap results) {
    }
}

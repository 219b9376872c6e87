package frames;

import com.github.lorvono.trash.TrashItem;

/** A row of the trash listing: one trash item (data) as a file, named and sized like it. */
public class TrashEntry extends FileItem {
    public final TrashItem data;

    public TrashEntry(TrashItem data) {
        super(data.filePath, data.itemName != null ? data.itemName : data.appName, 0L, data.size);
        this.data = data;
    }
}

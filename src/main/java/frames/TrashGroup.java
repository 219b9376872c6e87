package frames;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.github.lorvono.trash.TrashItem;
import com.selvinex.filemanager.App;

import java.util.ArrayList;
import java.util.List;

/**
 * One app's trash: the app (appItem) and the trash items found for it, checked and cleaned
 * together as one row of the cleaner's result tree. In the trash listing it is a folder whose
 * children are its rows.
 */
public class TrashGroup extends FileItem implements CheckableTrashNode {
    public final TrashNode parent;
    public final TrashItem appItem;
    /** The app's package name, under which the scan tracks the group. */
    public final String key;
    public final ArrayList children = new ArrayList();
    private final ArrayList<TrashItem> items;

    public TrashGroup(TrashNode parent, TrashItem appItem, List<TrashItem> items) {
        super(appItem.filePath, appItem.appName, 0L, 0L);
        this.parent = parent;
        this.appItem = appItem;
        this.key = appItem.pkgName;
        this.items = new ArrayList<>(items);
        for (TrashItem item : items) {
            this.size += item.size;
        }
    }

    public ArrayList<TrashItem> getItems() {
        return items;
    }

    /** The app's launcher icon; null when the app is not installed. */
    public Drawable getIcon() {
        PackageManager packageManager = App.instance.getPackageManager();
        try {
            return packageManager.getApplicationIcon(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public boolean isChecked() {
        for (TrashItem item : items) {
            if (!item.isSelected) {
                return false;
            }
        }
        return !items.isEmpty();
    }

    @Override
    public boolean isPartial() {
        int selected = 0;
        for (TrashItem item : items) {
            if (item.isSelected) {
                selected++;
            }
        }
        return selected > 0 && selected < items.size();
    }

    @Override
    public void setChecked(boolean checked, boolean updateParent) {
        for (TrashItem item : items) {
            item.isSelected = checked;
        }
        if (parent != null && updateParent) {
            parent.refreshUp();
        }
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public String getTitle() {
        return appItem.appName;
    }

    @Override
    public String getStatus() {
        return SizeFormatter.formatSize(size);
    }

    /** Larger groups first, after any group node, like the item leaves. */
    @Override
    public int compareTo(Object other) {
        if (other instanceof CheckableTrashNode && !(other instanceof TrashNode)) {
            return Long.compare(((CheckableTrashNode) other).getSize(), size);
        }
        return 1;
    }
}

package frames;

import java.util.ArrayList;

/**
 * The main screen's quick access list of storages and places (MainActivity.quickPanel): an
 * ejected or removed storage leaves it (DeleteFileClickListener, ConfirmCallback).
 */
public final class QuickAccessPanel {
    public final ArrayList<BasicFileEntry> items = new ArrayList<>();

    /** Takes out every entry with the item's path. */
    public void removeItem(BasicFileEntry item) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (java.util.Objects.equals(items.get(i).getPath(), item.getPath())) {
                items.remove(i);
            }
        }
    }
}

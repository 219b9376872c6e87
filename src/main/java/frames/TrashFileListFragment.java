/*
 * Browses trash entries, using a stack of PathNodes as navigation history whose bottom node has a
 * null item for the top-level listing. Opening a directory or TrashGroup pushes a node and
 * reloads, while back clears any selection first, then pops, then defers to the base class.
 * loadItems reads the top node and fills the list from the top-level provider, a group's
 * children or a real directory listing. Every list goes through updateItems, which wraps each item
 * in an unchecked BaseState. After deletion, each affected AppTrashItem is marked cleaned before
 * base handling.
 */
package frames;

import com.selvinex.filemanager.base.BaseActivity;
import com.selvinex.fileprovider.error.FileProviderException;
import com.github.lorvono.trash.AppTrashItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Stack;

public class TrashFileListFragment extends BaseBrowserFragment implements SelectionHost {

    public boolean selectionMode = false;
    /**
     * Null until initData runs; handleBackPress, loadItems and onItemClick all
     * dereference it, so initData must come first.
     */
    public Stack pathStack = null;

    @Override
    public final boolean handleBackPress() {
        // Selection is cleared before any navigation, so one back press with items selected only
        // deselects.
        if (adapter.selectedItems.size() > 0) {
            adapter.exitSelection();
            return true;
        }
        // Size above one keeps the root node: with root plus one folder, a pop returns to the top
        // level, and with only the root the base class handles back.
        if (pathStack.size() > 1) {
            pathStack.pop();
            reload();
            return true;
        }
        return super.handleBackPress();
    }

    @Override
    public final void initData() {
        pathStack = new Stack();
        PathNode cursor = new PathNode();
        cursor.item = null;
        pathStack.push(cursor);
        reload();
    }

    @Override
    public final void initAdapter() {
        super.initAdapter();
        selectionMode = false;
        adapter.inSelection = false;
        adapter.host = this;
    }

    @Override
    public final void loadItems() {
        this.adapter.inSelection = false;

        // peek, not pop, so reloading leaves the navigation history intact.
        PathNode cursor = (PathNode) pathStack.peek();
        FileItem currentDir = cursor.item;
        // No folder on the stack: show the top-level listing
        if (currentDir == null) {
            ByteRange range = AnalyzerController.getListing(category, this.path);
            // loadedGroup is stored even when the provider returns null, in which case an empty
            // list is shown.
            listing = range;
            updateItems(range != null ? range.getItems() : new ArrayList());
            return;
        }

        List items;
        if (currentDir instanceof TrashGroup) {
            TrashGroup folder = (TrashGroup) currentDir;
            // Group children come from memory as a copy, with no file system access.
            items = new ArrayList(folder.children);
            updateItems(items);
            return;
        }

        List filtered = new ArrayList();
        try {
            // A provider failure leaves the empty list, so an unreadable folder shows as empty
            // rather than failing.
            filtered = FileOps.listFiles(currentDir.getPath(), ItemPredicate.EMPTY_FACTORY, null);
        } catch (FileProviderException ignored) {
        }
        updateItems(filtered);
    }

    @Override
    public final void collectSelectedItems(Collection selected, ArrayList files) {
        ArrayList finalFiles = new ArrayList();
        // Groups are expanded into their contained entries
        if (files.get(0) instanceof TrashGroup) {
            for (Object obj : files) {
                TrashGroup folder = (TrashGroup) obj;
                finalFiles.addAll(folder.children);
            }
            files = finalFiles;
        }
        BaseActivity activity = (BaseActivity) this.getActivity();
        TrashActionCallback callback = new TrashActionCallback(this, files, selected, 0);
        DeleteConfirmation.show(activity, files, callback);
    }

    @Override
    public final boolean isInSelectionMode() {
        return selectionMode;
    }

    @Override
    public final void onItemsChanged(Collection selected) {
        // Groups mark every child's AppTrashItem cleaned and single TrashEntry items mark their
        // own; any other item type is skipped.
        for (Object item : selected) {
            BaseState cursor = (BaseState) item;
            FileEntry rawItem = cursor.file;
            if (rawItem instanceof TrashGroup) {
                TrashGroup folder = (TrashGroup) rawItem;
                for (TrashEntry child : (ArrayList<TrashEntry>) folder.children) {
                    AppTrashItem trash = (AppTrashItem) child.data;
                    TrashManager.instance.markAppCleaned(trash);
                }
            } else {
                if (rawItem instanceof TrashEntry) {
                    TrashEntry folder = (TrashEntry) rawItem;
                    AppTrashItem trash = (AppTrashItem) folder.data;
                    TrashManager.instance.markAppCleaned(trash);
                }
            }
        }
        super.onItemsChanged(selected);
    }

    public final void updateItems(List items) {
        ArrayList files = new ArrayList();
        if (items != null) {
            for (Object foo : items) {
                FileItem bar = (FileItem) foo;
                BaseState cursor = new BaseState();
                cursor.checked = false;
                cursor.file = bar;
                files.add(cursor);
            }
        }
        // An existing list is cleared and refilled in place, keeping the same list instance; a new
        // one is made only when none exists.
        List oldFiles = this.items;
        if (oldFiles != null) {
            oldFiles.clear();
        } else {
            this.items = new ArrayList();
        }
        this.items.addAll(files);
    }

    @Override
    public final void onItemClick(BaseState cursor) {
        FileItem item = (FileItem) cursor.file;
        // A TrashGroup always navigates even though its path is not a directory; only
        // non-directory, non-group items are opened as files.
        if (!FileOps.isDirectory(item.getPath())
                && !(item instanceof TrashGroup)) {
            openItem(cursor, false);

        } else {
            PathNode pathCursor = new PathNode();
            pathCursor.item = item;
            pathStack.push(pathCursor);
            reload();
        }
    }

    @Override
    public final void onItemLongClick(int position, BaseState cursor) {
        // Ignored while already selecting, so a second start does not toggle an item again.
        if (this.adapter.inSelection) {
            return;
        }
        this.selectionMode = true;
        adapter.inSelection = true;
        adapter.notifyDataSetChanged();
        adapter.select(position, cursor);

    }
}

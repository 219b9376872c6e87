/*
 * A checkable tree of cleaner results: inner nodes hold children that are either further nodes or
 * item leaves, keep a running byte total, and carry a checked/partial state. Checking a node
 * pushes the state down to every descendant and then recomputes each ancestor with refreshUp.
 * Queries walk the tree to collect leaves, raw items, selected items or the topmost checked nodes.
 * The size total is built only by addChild and trimmed by removeChild, so a child node must be
 * filled before it is added to its parent.
 */
package frames;

import com.selvinex.filemanager.App;
import com.github.lorvono.trash.TrashItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class TrashNode implements CheckableTrashNode {

    /**
     * Holds both TrashNode and TrashItemLeaf children; the traversals below treat any child that
     * is not a TrashNode as a leaf.
     */
    public final ArrayList children = new ArrayList();
    public boolean checked;
    /**
     * True when some but not all children are checked; setChecked clears it and refreshState
     * recomputes it.
     */
    public boolean partiallyChecked = false;
    public boolean expanded = false;
    public final App app = App.instance;
    public boolean hasChildSelection;
    public final TrashNode parent;
    public long size;
    /**
     * Sum of the children's getSize values at the moment they were added, not recomputed later;
     * getSize and getStatus report this value.
     */
    public long totalSize = 0L;

    public TrashNode(TrashNode parent) {
        this.parent = parent;
    }

    @Override
    public final boolean isPartial() {
        return this.partiallyChecked;
    }

    @Override
    public final long getSize() {
        return this.totalSize;
    }

    /**
     * The child's size is read once here, so bytes added to the child afterwards never reach this
     * node's total.
     */
    public final void addChild(CheckableTrashNode node) {
        this.children.add(node);
        this.totalSize += node.getSize();
    }

    public boolean isSelectable() {
        return !(this instanceof RootTrashNode);
    }

    /**
     * Orders larger totals first: totals 500 and 200 give -1, so 500 sorts ahead. Against any
     * non-TrashNode it returns -1, putting nodes ahead of leaves.
     */
    public int compareBySize(CheckableTrashNode other) {
        if (other instanceof TrashNode) {
            long otherSize = ((TrashNode) other).totalSize;
            if (totalSize < otherSize) return 1;
            if (totalSize > otherSize) return -1;
            return 0;
        }
        return -1;
    }

    @Override
    public int compareTo(Object other) {
        CheckableTrashNode node = (CheckableTrashNode) other;
        return compareBySize(node);
    }

    public abstract void collectInto(HashMap results);

    /**
     * Flattens the subtree depth-first into its TrashItemLeaf objects, skipping other non-node
     * children (an app's TrashGroup).
     */
    public final ArrayList getLeafItems() {
        ArrayList list = new ArrayList();
        Iterator<CheckableTrashNode> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            CheckableTrashNode node = iterator.next();
            if (node instanceof TrashNode) {
                list.addAll(((TrashNode) node).getLeafItems());
            } else if (node instanceof TrashItemLeaf) {
                list.add((TrashItemLeaf) node);
            }
        }
        return list;
    }

    /**
     * Like getLeafItems but returns the wrapped TrashItem of each leaf and skips other non-node
     * children.
     */
    public final ArrayList getTrashItems() {
        ArrayList list = new ArrayList();
        Iterator<CheckableTrashNode> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            CheckableTrashNode node = iterator.next();
            if (!(node instanceof TrashNode)) {
                if (node instanceof TrashItemLeaf) {
                    list.add(((TrashItemLeaf) node).item);
                }
            } else {
                list.addAll(((TrashNode) node).getTrashItems());
            }
        }
        return list;
    }

    /**
     * Sums fileCount over every item in the subtree, selected or not.
     */
    public final int getFileCount() {
        Iterator iterator = getTrashItems().iterator();
        int total = 0;
        while (iterator.hasNext()) {
            total += ((TrashItem) iterator.next()).fileCount;
        }
        return total;
    }

    @Override
    public final String getStatus() {
        return SizeFormatter.formatSize(this.totalSize);
    }

    /**
     * Descends only into child nodes that are checked or partial; a fully unchecked child node
     * falls to the else branch, is not a leaf and so adds nothing. Leaves count when their item's
     * isSelected flag is set.
     */
    public final ArrayList getSelectedItems() {
        ArrayList list = new ArrayList();
        Iterator<CheckableTrashNode> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            CheckableTrashNode node = iterator.next();
            if (node instanceof TrashNode && (((TrashNode) node).checked || ((TrashNode) node).partiallyChecked)) {
                list.addAll(((TrashNode) node).getSelectedItems());
            } else {
                if ((node instanceof TrashItemLeaf)) {
                    TrashItem trashItem = ((TrashItemLeaf) node).item;
                    if (trashItem.isSelected) {
                        list.add(trashItem);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Returns the highest fully checked nodes: a checked node is returned alone without listing
     * its descendants, and a partial node is replaced by its selected leaves and checked or
     * partial children, recursively.
     */
    public final ArrayList getCheckedNodes() {
        TrashNode childNode;
        ArrayList list = new ArrayList();
        if (this.checked) {
            list.add(this);
        } else if (this.partiallyChecked) {
            Iterator<CheckableTrashNode> iterator = this.children.iterator();
            while (iterator.hasNext()) {
                CheckableTrashNode child = iterator.next();
                if (!(child instanceof TrashNode)) {
                    if (child instanceof TrashItemLeaf && ((TrashItemLeaf) child).item.isSelected) {
                        list.add(child);
                    }
                } else {
                    childNode = (TrashNode) child;
                    if (childNode.checked) {
                        list.add(child);
                    } else if (childNode.partiallyChecked) {
                        list.addAll(childNode.getCheckedNodes());
                    }
                }
            }
        }
        return list;
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    /**
     * Recomputes this node from its children, then each ancestor in turn up to the root.
     */
    public final void refreshUp() {
        refreshState();
        if (this.parent != null) {
            this.parent.refreshUp();
        }
    }

    @Override
    public final void setChecked(boolean checked, boolean updateParent) {
        this.checked = checked;
        this.partiallyChecked = false;
        Iterator<CheckableTrashNode> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            iterator.next().setChecked(checked, false);
        }
        if (this.parent != null && updateParent) {
            this.parent.refreshUp();
        }
    }

    /**
     * Removes the child from wherever it sits in the subtree. The node holding it subtracts its
     * size, and every node on the return path subtracts it from its own parent, so when called on
     * the root each ancestor of the child drops by the size exactly once.
     */
    public final boolean removeChild(CheckableTrashNode child) {
        boolean removed = false;
        // Size is read before removal because the child may no longer be reachable afterwards.
        long size = child.getSize();
        if (children.contains(child)) {
            children.remove(child);
            removed = true;
            totalSize -= size;
        } else {
            Iterator<CheckableTrashNode> it = children.iterator();
            while (it.hasNext()) {
                CheckableTrashNode next = it.next();
                if ((next instanceof TrashNode) && ((TrashNode) next).removeChild(child)) {
                    removed = true;
                    break;
                }
            }
        }
        if (removed && this.parent != null) {
            this.parent.totalSize -= size;
        }
        return removed;
    }

    /**
     * Checked means every child is checked and none is partial; partial means at least one child
     * is checked or partial but not all are fully checked. With no children checkNo stays true, so
     * an empty node reads as checked and not partial.
     */
    public final void refreshState() {
        boolean checkNo;
        boolean anyChecked;
        checkNo = true;
        anyChecked = false;

        Iterator iterator = this.children.iterator();
        while (true) {
            if (!iterator.hasNext()) break;
            CheckableTrashNode child = (CheckableTrashNode) iterator.next();
            if (!anyChecked && (child.isChecked() || child.isPartial())) {
                anyChecked = true;
            }
            if (checkNo && (!child.isChecked() || child.isPartial())) {
                checkNo = false;
            }
            // Once both flags are settled, the remaining children cannot change the result.
            if (anyChecked && !checkNo) {
                break;
            }
        }
        this.checked = checkNo;
        this.partiallyChecked = anyChecked && !checkNo;
    }
}

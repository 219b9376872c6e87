package frames;

/**
 * A row of the cleaner's result tree: a group node (TrashNode) or an item leaf (TrashItemLeaf),
 * with its size, title and checked/partial state.
 */
public interface CheckableTrashNode extends Comparable {
    boolean isChecked();

    boolean isPartial();

    /** Sets the state; with updateParent the ancestors recompute theirs. */
    void setChecked(boolean checked, boolean updateParent);

    long getSize();

    String getTitle();

    /** The size as shown on the row. */
    String getStatus();
}

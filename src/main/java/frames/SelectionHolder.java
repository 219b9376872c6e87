/*
 * A list of choices with one selected index, redrawn by refresh after IndexedClickListener
 * changes the selection.
 */
package frames;

public abstract class SelectionHolder {
    public int selectedIndex;

    public abstract void refresh();
}

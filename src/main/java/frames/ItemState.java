/*
 * Mutable state for one item group. items stays null until it is assigned, and expanded starts
 * false.
 */
package frames;

import java.util.ArrayList;

public final class ItemState {

    public ArrayList items;
    public String title;
    public boolean expanded;
    public boolean sortByDate;
    public boolean showHidden;

    public ItemState(String title, boolean showHidden, boolean sortByDate) {
        this.title = title;
        this.showHidden = showHidden;
        this.sortByDate = sortByDate;
    }
}

/*
 * A row of a plain text menu: clicking its text view hands the item to its click listener
 * (MenuRowClickListener), where one is set.
 */
package frames;

public class SimpleMenuItem {
    public OnClickListener clickListener;

    public interface OnClickListener {
        void onMenuItemClick(SimpleMenuItem item);
    }
}

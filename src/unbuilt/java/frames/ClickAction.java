/*
 * A click listener for one list item that forwards the item to the host binder's click listener,
 * read at click time, and does nothing when none is set.
 */
package frames;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
    public final ItemBinder host;
    public final ListItem item;

    public ClickAction(ItemBinder host, ListItem item) {
        super();
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ItemClickListener listener = host.clickListener;
        if (listener != null) {
            ListItem item = this.item;
            listener.onItemClick(item);
        }
    }
}

/*
 * The overflow popup of an OverflowMenuHost: a list of the items that do not fit the bar, hung
 * from an anchor view; a tap hands the item to the callback and closes the popup.
 */
package frames;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class OverflowPopup {
    public final OverflowMenuHost host;
    public final ListPopupWindow window;
    public final MenuItem.OnMenuItemClickListener callback;
    public boolean showing;

    public OverflowPopup(OverflowMenuHost host, Context context, MenuItem.OnMenuItemClickListener callback) {
        this.host = host;
        this.window = new ListPopupWindow(context);
        window.setModal(true);
        window.setOnDismissListener(() -> {
            showing = false;
            host.setMenuVisible(false);
        });
        this.callback = callback;
    }

    public void show(List<?> items, View anchor) {
        ArrayList<CharSequence> titles = new ArrayList<>();
        for (Object item : items) {
            titles.add(((MenuItem) item).getTitle());
        }
        window.setAdapter(new ArrayAdapter<>(host.context, android.R.layout.simple_list_item_1, titles));
        window.setOnItemClickListener((parent, view, position, id) -> {
            if (callback != null) {
                callback.onMenuItemClick((MenuItem) items.get(position));
            }
            dismiss();
        });
        // Without an anchor of its own, the popup hangs from where it hung before; never placed, it
        // can't show.
        if (anchor != null) {
            window.setAnchorView(anchor);
        }
        if (window.getAnchorView() == null) {
            return;
        }
        window.show();
        showing = true;
    }

    public void dismiss() {
        window.dismiss();
        showing = false;
    }
}

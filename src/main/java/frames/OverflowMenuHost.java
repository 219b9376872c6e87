/*
 * A bar of menu items that shows its first five and keeps the rest in an overflow popup, opened
 * and closed by OverflowMenuClickListener; the callback hears a click on an overflow item.
 */
package frames;

import android.content.Context;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class OverflowMenuHost {
    public final Context context;
    public final MenuItem.OnMenuItemClickListener callback;
    public final List<MenuItem> items = new ArrayList<>();
    public OverflowPopup popupMenu;
    /** Whether the overflow popup is open. */
    public boolean menuVisible;

    public OverflowMenuHost(Context context, MenuItem.OnMenuItemClickListener callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setMenuVisible(boolean visible) {
        this.menuVisible = visible;
    }
}

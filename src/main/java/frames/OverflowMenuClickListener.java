/*
 * Menu click handler whose action value picks the behavior. Action 0 opens the host's overflow
 * popup with the items after the first five, and any other action closes it. The popup is created
 * on the first action-0 click and kept in host.popupMenu.
 */
package frames;

import android.view.MenuItem;
import android.view.View;

import java.util.List;

public final class OverflowMenuClickListener implements MenuItem.OnMenuItemClickListener {

    public final OverflowMenuHost host;

    public final int action;

    public OverflowMenuClickListener(OverflowMenuHost host, int i) {
        this.action = i;
        this.host = host;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.action) {
            case 0:
                if (this.host.popupMenu == null) {
                    OverflowMenuHost host = this.host;
                    host.popupMenu = new OverflowPopup(host, host.context, host.callback);
                }
                // Requires at least five items. The sublist holds items from index 5 on and is
                // empty when there are exactly five.
                List<?> more = this.host.items.subList(5, this.host.items.size());
                View anchor = menuItem instanceof OverflowMenuItem ? ((OverflowMenuItem) menuItem).anchorView : null;
                this.host.popupMenu.show(more, anchor);
                this.host.setMenuVisible(true);
                return true;
            default:
                // Relies on an earlier action-0 click having created popupMenu.
                if (this.host.popupMenu.showing) {
                    this.host.popupMenu.dismiss();
                }
                this.host.setMenuVisible(false);
                return true;
        }
    }
}

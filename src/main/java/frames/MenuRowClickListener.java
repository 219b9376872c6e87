/*
 * Forwards a click on a menu row's text view to the item's click listener, passing the item
 * itself.
 */
package frames;

import android.view.View;
import android.widget.TextView;

public final class MenuRowClickListener implements View.OnClickListener {
    public final TextView textView;
    public final SimpleMenuItem menuItem;

    public MenuRowClickListener(TextView textView, SimpleMenuItem menuItem) {
        this.textView = textView;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View view) {
        // The click is ignored while the text view is disabled or the item has no listener.
        if (this.textView.isEnabled() && this.menuItem.clickListener != null) {
            this.menuItem.clickListener.onMenuItemClick(this.menuItem);
        }
    }
}

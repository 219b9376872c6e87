package frames;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The list of a popup menu: a column with one row a PopupMenuItem (its icon when the list shows
 * icons, and its title); a click on a row runs the item's listener.
 */
public class MenuListView {
    private final Context context;
    private final LinearLayout view;
    private final MenuItemList items;

    public MenuListView(Context context, boolean withIcons) {
        this.context = context;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.DKGRAY);
        items = withIcons ? new IconMenuItemList(this::refresh) : new MenuItemList(this::refresh);
    }

    public View getView() {
        return view;
    }

    public MenuItemList getMenuItems() {
        return items;
    }

    private void refresh() {
        view.removeAllViews();
        boolean icons = items instanceof IconMenuItemList && ((IconMenuItemList) items).iconsVisible;
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (PopupMenuItem item : items) {
            TextView row = new TextView(context);
            row.setText(item.title);
            row.setTextColor(Color.WHITE);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setCompoundDrawablePadding(pad);
            if (icons) {
                row.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
            }
            row.setOnClickListener(v -> {
                if (item.listener != null) {
                    item.listener.onMenuItemClick(null);
                }
            });
            view.addView(row);
        }
    }
}

/*
 * The image viewer's drop-down menu: a scrolling column of rows, one per MenuEntry, each showing
 * its title (with its icon when showIcon is set) and handing a click to the entry's listener.
 */
package com.selvinex.filemanager.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import frames.MenuEntry;
import frames.MenuItemContainer;

public class MenuScrollView extends ScrollView {
    /**
     * Created by the first addItem after it was cleared, with a fresh column in this view.
     */
    public MenuItemContainer itemContainer;
    public boolean showIcon;

    public MenuScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    public void addItem(MenuEntry entry, MenuItem.OnMenuItemClickListener listener) {
        if (itemContainer == null) {
            removeAllViews();
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            addView(column);
            itemContainer = new MenuItemContainer(column);
        }
        TextView row = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setCompoundDrawablePadding(pad);
        row.setText(entry.title);
        row.setTextColor(Color.WHITE);
        if (showIcon) {
            row.setCompoundDrawablesWithIntrinsicBounds(entry.icon, null, null, null);
        }
        row.setOnClickListener(v -> listener.onMenuItemClick(null));
        itemContainer.items.add(entry);
        itemContainer.itemsLayout.addView(row);
    }
}

package frames;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

/** One item that a screen puts on its title bar (ActionBackActivity.getMenuList): a title, an icon and what a tap does. */
public class ToolbarMenuItem {
    public final String title;
    public final Drawable icon;
    public MenuItem.OnMenuItemClickListener onMenuItemClickListener;
    public boolean checkable;

    public ToolbarMenuItem(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }
}

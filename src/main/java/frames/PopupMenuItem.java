package frames;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

/** One row of a popup menu: an icon, a title and what a click on it does. */
public class PopupMenuItem {
    public final Drawable icon;
    public final CharSequence title;
    public MenuItem.OnMenuItemClickListener listener;

    public PopupMenuItem(Drawable icon, CharSequence title) {
        this.icon = icon;
        this.title = title;
    }

    public PopupMenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        this.listener = listener;
        return this;
    }
}

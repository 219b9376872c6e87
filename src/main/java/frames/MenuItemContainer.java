package frames;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a MenuScrollView and the column that shows their rows.
 */
public final class MenuItemContainer {
    public final List<MenuEntry> items = new ArrayList<>();
    public final ViewGroup itemsLayout;

    public MenuItemContainer(ViewGroup itemsLayout) {
        this.itemsLayout = itemsLayout;
    }
}

package frames;

import android.view.View;

/**
 * <p>MenuItemClickListener handles the click of a single menu item.
 *
 * <p>When onClick() is called, it passes the item to the {@link MenuHost#clickHandler}, if there is one.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuHost menuHost;
    public final MenuItemImpl menuItem;

    /**
     * The constructor of the menu item listener.
     * @param menuHost the menu that holds the click handler.
     * @param menuItem the menu item that is passed to the handler on click.
     */
    public MenuItemClickListener(MenuHost menuHost, MenuItemImpl menuItem) {
        this.menuHost = menuHost;
        this.menuItem = menuItem;
    }

    @Override
    public final void onClick(View v) {
        final MenuItemClickHandler mClickHandler = menuHost.clickHandler;
        if(mClickHandler != null) {
            mClickHandler.onMenuItemClick(menuItem);
        }
    }
}

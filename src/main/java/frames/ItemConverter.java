package frames;

import android.view.MenuItem;

/**
 * Gives the menu item that a wrapped click listener is to see for an item of the framework's menu
 * (MenuItemDispatcher kind 1 hands the click on with it).
 */
public interface ItemConverter {
    MenuItem convert(MenuItem item);
}

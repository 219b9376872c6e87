/*
 * Hover callbacks of a cascading menu: leaving an item cancels what entering it scheduled, and
 * entering an item opens its submenu after a delay.
 */
package frames;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuHoverListener {
    void clearPendingCallbacks(MenuBuilder menu, MenuItem item);

    void openSubMenu(MenuBuilder menu, MenuEntry item);
}

/*
 * Callbacks for an appcompat menu: notified when a menu closes, and asked whether it handles an
 * opened submenu.
 */
package frames;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCallback {
    void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(MenuBuilder subMenu);
}

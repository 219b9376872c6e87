/*
 * The part of a compat activity's delegate that a menu presenter calls back: the window whose
 * callback hears of panels, and the close of the action menu.
 */
package frames;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public class CompatDelegate {
    public final Window window;
    public boolean closingActionMenu;

    public CompatDelegate(Window window) {
        this.window = window;
    }

    /** Tells the window callback once that the action bar's menu panel (feature 108) closed. */
    public void checkCloseActionMenu(MenuBuilder menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
        closingActionMenu = false;
    }
}

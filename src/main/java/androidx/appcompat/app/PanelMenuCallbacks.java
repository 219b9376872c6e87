/*
 * AppCompatDelegateImpl's panel menu callback (its own is private) for a menu callback set from
 * outside, over the delegate's package-private panel members: an opened root menu tells the
 * window callback, a closed menu closes the panel that shows it.
 */
package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public final class PanelMenuCallbacks {
    private PanelMenuCallbacks() {
    }

    public static boolean onOpenSubMenu(AppCompatDelegate appCompatDelegate, MenuBuilder subMenu) {
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) appCompatDelegate;
        if (subMenu == subMenu.getRootMenu() && delegate.mHasActionBar) {
            Window.Callback callback = delegate.mWindow.getCallback();
            if (callback != null && !delegate.mIsDestroyed) {
                callback.onMenuOpened(108, subMenu);
            }
        }
        return true;
    }

    public static void onCloseMenu(AppCompatDelegate appCompatDelegate, MenuBuilder menu, boolean allMenusAreClosing) {
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) appCompatDelegate;
        MenuBuilder rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        AppCompatDelegateImpl.PanelFeatureState panel = delegate.findMenuPanel(isSubMenu ? rootMenu : menu);
        if (panel == null) {
            return;
        }
        if (isSubMenu) {
            delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
            delegate.closePanel(panel, true);
        } else {
            delegate.closePanel(panel, allMenusAreClosing);
        }
    }
}

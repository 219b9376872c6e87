/*
 * The menu callbacks of ToolbarActionBar: the toolbar's overflow menu reports opening and closing
 * to the bar's window callback as the action bar panel (feature 108), and the first options panel
 * preparation marks the toolbar's menu prepared.
 */
package frames;

import android.view.MenuItem;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public final class ToolbarMenuCallback implements MenuPresenter.Callback, MenuBuilder.Callback {
    public final ToolbarActionBar bar;
    private boolean closingActionMenu;

    public ToolbarMenuCallback(ToolbarActionBar bar) {
        this.bar = bar;
    }

    /** Marks the toolbar's menu prepared once, on the first options panel (feature 0). */
    public boolean onPreparePanel(int featureId) {
        if (featureId == Window.FEATURE_OPTIONS_PANEL && !bar.menuInvalidated) {
            bar.wrapper.setMenuPrepared();
            bar.menuInvalidated = true;
        }
        return false;
    }

    @Override
    public boolean onOpenSubMenu(@NonNull MenuBuilder subMenu) {
        bar.windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, subMenu);
        return true;
    }

    @Override
    public void onCloseMenu(@NonNull MenuBuilder menu, boolean allMenusAreClosing) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        bar.wrapper.dismissPopupMenus();
        bar.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        closingActionMenu = false;
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
        return false;
    }

    @Override
    public void onMenuModeChange(@NonNull MenuBuilder menu) {
        if (bar.wrapper.isOverflowMenuShowing()) {
            bar.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        } else if (bar.windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            bar.windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
    }
}

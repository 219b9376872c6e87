/*
 * Implements the SyncScheduler action bar calls on top of an appcompat Toolbar by routing them
 * through a ToolbarWidgetWrapper, whose display option bits decide what the toolbar shows. Title,
 * navigation icon and custom view changes are written to the wrapper, and they reach the toolbar
 * only when the matching bit is set. The options menu is wired lazily: getMenu installs the menu
 * callbacks on first use, invalidateOptionsMenu schedules actionMenuRunnable for the next
 * animation frame, and onDestroy cancels it.
 */
package frames;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public final class ToolbarActionBar extends androidx.appcompat.app.ActionBar {
    public final androidx.appcompat.widget.ToolbarWidgetWrapper wrapper;
    public final Window.Callback windowCallback;
    /**
     * menuVisible remembers the last visibility given to dispatchMenuVisibilityChanged so that
     * repeats are ignored. menuInitialized records that getMenu has already installed the menu
     * callbacks.
     */
    public boolean menuVisible;
    public boolean menuInvalidated;
    public final ToolbarMenuCallback menuPresenter;
    public final ArrayList onMenuVisibilityListeners = new ArrayList();
    public boolean menuInitialized;
    public final DispatchRunnable2 actionMenuRunnable = new DispatchRunnable2(this, 29);

    /**
     * toolbar and windowCallback are both dereferenced before use, so a null for either throws
     * before anything is wired. The window callback is shared with the wrapper, and menu item
     * clicks go to a handler bound to this bar.
     */
    public ToolbarActionBar(Toolbar toolbar, CharSequence title, Window.Callback windowCallback) {
        Toolbar.OnMenuItemClickListener listener = item -> windowCallback.onMenuItemSelected(0, item);
        toolbar.getClass();
        wrapper = new androidx.appcompat.widget.ToolbarWidgetWrapper(toolbar, false);
        windowCallback.getClass();
        this.windowCallback = windowCallback;
        wrapper.setWindowCallback(windowCallback);
        toolbar.setOnMenuItemClickListener(listener);
        // The constructor's title applies only if no title has been set explicitly yet, and it
        // reaches the toolbar only while title bit 8 is set in the display options.
        wrapper.setWindowTitle(title);
        menuPresenter = new ToolbarMenuCallback(this);
    }

    @Override // frames.SyncScheduler
    public final int getDisplayOptions() {
        return wrapper.getDisplayOptions();
    }

    @Override // frames.SyncScheduler
    public final Context getThemedContext() {
        return wrapper.getContext();
    }

    @Override // frames.SyncScheduler
    public final boolean invalidateOptionsMenu() {
        View toolbar = wrapper.getViewGroup();
        DispatchRunnable2 runnable = actionMenuRunnable;
        // Removing the pending runnable before posting it again means several invalidations within
        // one frame lead to a single run.
        toolbar.removeCallbacks(runnable);
        View toolbar2 = wrapper.getViewGroup();
        toolbar2.postOnAnimation(runnable);
        return true;
    }

    public final void onConfigurationChanged() {
    }

    public final void onDestroy() {
        // Drops any menu refresh still queued on the toolbar so that it does not run after
        // destruction.
        wrapper.getViewGroup().removeCallbacks(actionMenuRunnable);
    }

    @Override // frames.SyncScheduler
    public final boolean onKeyShortcut(int i, KeyEvent keyEvent) {
        Menu menu = getMenu();
        if (menu == null) {
            return false;
        }
        // Any keyboard other than KeyCharacterMap.NUMERIC puts the menu in qwerty
        // mode, so it uses alphabetic shortcuts.
        menu.setQwertyMode(KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != KeyCharacterMap.NUMERIC);
        return menu.performShortcut(i, keyEvent, 0);
    }

    @Override // frames.SyncScheduler
    public final boolean onMenuKeyEvent(KeyEvent keyEvent) {
        // The menu opens on key release. Every event, including
        // the down press, is reported as handled.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            openOptionsMenu();
            return true;
        }
        return true;
    }

    @Override // frames.SyncScheduler
    public final boolean openOptionsMenu() {
        return wrapper.showOverflowMenu();
    }

    @Override // frames.SyncScheduler
    public final void setBackgroundDrawable(Drawable drawable) {
        ViewCompat.setBackground(wrapper.getViewGroup(), drawable);
    }

    @Override // frames.SyncScheduler
    public final void setCustomView(int resId) {
        androidx.appcompat.widget.ToolbarWidgetWrapper toolbarWrapper = wrapper;
        setCustomView(LayoutInflater.from(toolbarWrapper.getContext()).inflate(resId, toolbarWrapper.getViewGroup(), false));
    }

    @Override
    public final void setCustomView(View view) {
        setCustomView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final void setCustomView(View view, LayoutParams layoutParams) {
        if (view != null) {
            view.setLayoutParams(layoutParams);
        }
        wrapper.setCustomView(view);
    }

    @Override // frames.SyncScheduler
    public final void setDefaultDisplayHomeAsUpEnabled(boolean z) {
    }

    @Override // frames.SyncScheduler
    public final void setDisplayHomeAsUpEnabled(boolean z) {
        // Bit 4 controls the home-as-up arrow. setDisplayOptions changes only that bit and
        // preserves the others.
        setDisplayOptions(z ? 4 : 0, 4);
    }

    public final void enableDisplayShowCustom() {
        setDisplayOptions(16, 16);
    }

    public final void enableDisplayShowHome() {
        setDisplayOptions(2, 2);
    }

    public final void disableDisplayShowTitle() {
        setDisplayOptions(0, 8);
    }

    @Override // frames.SyncScheduler
    public final void setElevation(float f) {
        ViewCompat.setElevation(wrapper.getViewGroup(), f);
    }

    @Override // frames.SyncScheduler
    public final boolean closeOptionsMenu() {
        return wrapper.hideOverflowMenu();
    }

    @Override // frames.SyncScheduler
    public final void setHomeAsUpIndicator(int resId) {
        // The drawable is stored even when bit 4 is off. With the bit set, a null drawable falls
        // back to the wrapper's default navigation icon; without it, the toolbar shows no icon.
        wrapper.setNavigationIcon(resId);
    }

    @Override // frames.SyncScheduler
    public final boolean collapseActionView() {
        // Returns false when no action view is expanded; otherwise it collapses the expanded item
        // and returns true.
        if (!wrapper.hasExpandedActionView()) {
            return false;
        }
        wrapper.collapseActionView();
        return true;
    }

    @Override // frames.SyncScheduler
    public final void setHomeAsUpIndicator(Drawable drawable) {
        wrapper.setNavigationIcon(drawable);
    }

    public final void setHomeButtonEnabled() {
    }

    @Override // frames.SyncScheduler
    public final void setShowHideAnimationEnabled(boolean z) {
    }

    public final void setTitle(String str) {
        // Marking the title as set makes later setWindowTitle calls leave it alone.
        wrapper.setTitle(str);
    }

    @Override // frames.SyncScheduler
    public final void setWindowTitle(CharSequence charSequence) {
        // A title given through setTitle takes precedence over the window title.
        wrapper.setWindowTitle(charSequence);
    }

    @Override // frames.SyncScheduler
    public final void dispatchMenuVisibilityChanged(boolean isVisible) {
        if (isVisible == menuVisible) {
            return;
        }
        menuVisible = isVisible;
        ArrayList listeners = onMenuVisibilityListeners;
        if (listeners.size() <= 0) {
            return;
        }
        for (int i = 0; i < listeners.size(); i++) {
            ((OnMenuVisibilityListener) listeners.get(i)).onMenuVisibilityChanged(isVisible);
        }
        DiagnosticLog.log();
    }

    public final Menu getMenu() {
        // The callbacks are installed only once. Later calls just return the toolbar's menu, and
        // onKeyShortcut treats a null menu as no shortcut handled.
        if (!menuInitialized) {
            wrapper.setMenuCallbacks(menuPresenter, menuPresenter);
            menuInitialized = true;
        }
        return wrapper.getMenu();
    }

    @Override
    public final void setDisplayOptions(int options, int mask) {
        int current = wrapper.getDisplayOptions();
        // Replaces only the masked bits. With current 26 (bits 16, 8 and 2), options 4 and mask 4
        // give 4 | (26 & ~4) = 30. disableDisplayShowTitle then passes 0 with mask 8, giving 30 &
        // ~8 = 22.
        wrapper.setDisplayOptions((mask & options) | (current & (~mask)));
    }

    @Override
    public final void setDisplayOptions(int options) {
        setDisplayOptions(options, -1);
    }

    @Override
    public final void setDisplayUseLogoEnabled(boolean enabled) {
        setDisplayOptions(enabled ? 1 : 0, 1);
    }

    @Override
    public final void setDisplayShowHomeEnabled(boolean enabled) {
        setDisplayOptions(enabled ? 2 : 0, 2);
    }

    @Override
    public final void setDisplayShowTitleEnabled(boolean enabled) {
        setDisplayOptions(enabled ? 8 : 0, 8);
    }

    @Override
    public final void setDisplayShowCustomEnabled(boolean enabled) {
        setDisplayOptions(enabled ? 16 : 0, 16);
    }

    @Override
    public final void setIcon(int resId) {
        wrapper.setIcon(resId);
    }

    @Override
    public final void setIcon(Drawable icon) {
        wrapper.setIcon(icon);
    }

    @Override
    public final void setLogo(int resId) {
        wrapper.setLogo(resId);
    }

    @Override
    public final void setLogo(Drawable logo) {
        wrapper.setLogo(logo);
    }

    @Override
    public final void setListNavigationCallbacks(SpinnerAdapter adapter, OnNavigationListener callback) {
        wrapper.setDropdownParams(adapter, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (callback != null) {
                    callback.onNavigationItemSelected(position, id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public final void setSelectedNavigationItem(int position) {
        if (wrapper.getNavigationMode() != NAVIGATION_MODE_LIST) {
            throw new IllegalStateException("setSelectedNavigationIndex not valid for current navigation mode");
        }
        wrapper.setDropdownSelectedPosition(position);
    }

    @Override
    public final int getSelectedNavigationIndex() {
        return -1;
    }

    @Override
    public final int getNavigationItemCount() {
        return 0;
    }

    @Override
    public final void setTitle(CharSequence title) {
        wrapper.setTitle(title);
    }

    @Override
    public final void setTitle(int resId) {
        wrapper.setTitle(resId != 0 ? wrapper.getContext().getText(resId) : null);
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        wrapper.setSubtitle(subtitle);
    }

    @Override
    public final void setSubtitle(int resId) {
        wrapper.setSubtitle(resId != 0 ? wrapper.getContext().getText(resId) : null);
    }

    @Override
    public final View getCustomView() {
        return wrapper.getCustomView();
    }

    @Override
    public final CharSequence getTitle() {
        return wrapper.getTitle();
    }

    @Override
    public final CharSequence getSubtitle() {
        return wrapper.getSubtitle();
    }

    @Override
    public final int getNavigationMode() {
        return NAVIGATION_MODE_STANDARD;
    }

    @Override
    public final void setNavigationMode(int mode) {
        if (mode == NAVIGATION_MODE_TABS) {
            throw new IllegalArgumentException("Tabs not supported in this configuration");
        }
        wrapper.setNavigationMode(mode);
    }

    @Override
    public final Tab newTab() {
        throw new UnsupportedOperationException("Tabs are not supported in toolbar action bars");
    }

    @Override
    public final void addTab(Tab tab) {
        throw new UnsupportedOperationException("Tabs are not supported in toolbar action bars");
    }

    @Override
    public final void addTab(Tab tab, boolean setSelected) {
        throw new UnsupportedOperationException("Tabs are not supported in toolbar action bars");
    }

    @Override
    public final void addTab(Tab tab, int position) {
        throw new UnsupportedOperationException("Tabs are not supported in toolbar action bars");
    }

    @Override
    public final void addTab(Tab tab, int position, boolean setSelected) {
        throw new UnsupportedOperationException("Tabs are not supported in toolbar action bars");
    }

    @Override
    public final void removeTab(Tab tab) {
        throw new UnsupportedOperationException("Tabs are not supported in toolbar action bars");
    }

    @Override
    public final void removeTabAt(int position) {
        throw new UnsupportedOperationException("Tabs are not supported in toolbar action bars");
    }

    @Override
    public final void removeAllTabs() {
        throw new UnsupportedOperationException("Tabs are not supported in toolbar action bars");
    }

    @Override
    public final void selectTab(Tab tab) {
        throw new UnsupportedOperationException("Tabs are not supported in toolbar action bars");
    }

    @Override
    public final Tab getSelectedTab() {
        throw new UnsupportedOperationException("Tabs are not supported in toolbar action bars");
    }

    @Override
    public final Tab getTabAt(int index) {
        throw new UnsupportedOperationException("Tabs are not supported in toolbar action bars");
    }

    @Override
    public final int getTabCount() {
        return 0;
    }

    @Override
    public final int getHeight() {
        return wrapper.getHeight();
    }

    @Override
    public final void show() {
        wrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        wrapper.setVisibility(View.GONE);
    }

    @Override
    public final boolean isShowing() {
        return wrapper.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void addOnMenuVisibilityListener(OnMenuVisibilityListener listener) {
        onMenuVisibilityListeners.add(listener);
    }

    @Override
    public final void removeOnMenuVisibilityListener(OnMenuVisibilityListener listener) {
        onMenuVisibilityListeners.remove(listener);
    }
}

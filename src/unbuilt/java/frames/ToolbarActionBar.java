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

import androidx.appcompat.widget.Toolbar;

import com.esuper.file.explorer.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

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
    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppWindowCallback windowCallback) {
        MenuItemClickHandler listener = new MenuItemClickHandler(this, 5);
        toolbar.getClass();
        wrapper = new androidx.appcompat.widget.ToolbarWidgetWrapper(toolbar, false);
        windowCallback.getClass();
        this.windowCallback = windowCallback;
        wrapper.mWindowCallback = windowCallback;
        toolbar.setOnMenuItemClickListener(listener);
        // The constructor's title applies only if no title has been set explicitly yet, and it
        // reaches the toolbar only while title bit 8 is set in the display options.
        if (!wrapper.mTitleSet) {
            wrapper.mTitle = title;
            if ((wrapper.mDisplayOpts & 8) != 0) {
                Toolbar toolbar2 = wrapper.mToolbar;
                toolbar2.setTitle(title);
                if (wrapper.mTitleSet) {
                    ViewTags.setAccessibilityPaneTitle(toolbar2.getRootView(), title);
                }
            }
        }
        menuPresenter = new ToolbarMenuCallback(this);
    }

    @Override // frames.SyncScheduler
    public final int getDisplayOptions() {
        return wrapper.mDisplayOpts;
    }

    @Override // frames.SyncScheduler
    public final Context getThemedContext() {
        return wrapper.mToolbar.getContext();
    }

    @Override // frames.SyncScheduler
    public final boolean invalidateOptionsMenu() {
        Toolbar toolbar = wrapper.mToolbar;
        DispatchRunnable2 runnable = actionMenuRunnable;
        // Removing the pending runnable before posting it again means several invalidations within
        // one frame lead to a single run.
        toolbar.removeCallbacks(runnable);
        Toolbar toolbar2 = wrapper.mToolbar;
        WeakHashMap weakHashMap = ViewTags.viewMap;
        toolbar2.postOnAnimation(runnable);
        return true;
    }

    @Override // frames.SyncScheduler
    public final void onConfigurationChanged() {
    }

    @Override // frames.SyncScheduler
    public final void onDestroy() {
        // Drops any menu refresh still queued on the toolbar so that it does not run after
        // destruction.
        wrapper.mToolbar.removeCallbacks(actionMenuRunnable);
    }

    @Override // frames.SyncScheduler
    public final boolean onKeyShortcut(int i, KeyEvent keyEvent) {
        Menu menu = getMenu();
        if (menu == null) {
            return false;
        }
        // Keyboard type 1 is KeyCharacterMap.NUMERIC. Any other keyboard puts the menu in qwerty
        // mode, so it uses alphabetic shortcuts.
        menu.setQwertyMode(KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != 1);
        return menu.performShortcut(i, keyEvent, 0);
    }

    @Override // frames.SyncScheduler
    public final boolean onMenuKeyEvent(KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, so the menu opens on key release. Every event, including
        // the down press, is reported as handled.
        if (keyEvent.getAction() == 1) {
            openOptionsMenu();
            return true;
        }
        return true;
    }

    @Override // frames.SyncScheduler
    public final boolean openOptionsMenu() {
        return wrapper.mToolbar.u();
    }

    @Override // frames.SyncScheduler
    public final void setBackgroundDrawable(Drawable drawable) {
        wrapper.mToolbar.setBackground(drawable);
    }

    @Override // frames.SyncScheduler
    public final void setCustomView() {
        androidx.appcompat.widget.ToolbarWidgetWrapper toolbarWrapper = wrapper;
        View view = LayoutInflater.from(toolbarWrapper.mToolbar.getContext()).inflate(R.layout.je, toolbarWrapper.mToolbar, false);
        ExtendedLayoutParams extendedLayoutParams = new ExtendedLayoutParams();
        if (view != null) {
            view.setLayoutParams(extendedLayoutParams);
        }
        toolbarWrapper.setCustomView(view);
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

    @Override // frames.SyncScheduler
    public final void enableDisplayShowCustom() {
        setDisplayOptions(16, 16);
    }

    @Override // frames.SyncScheduler
    public final void enableDisplayShowHome() {
        setDisplayOptions(2, 2);
    }

    @Override // frames.SyncScheduler
    public final void disableDisplayShowTitle() {
        setDisplayOptions(0, 8);
    }

    @Override // frames.SyncScheduler
    public final void setElevation(float f) {
        Toolbar toolbar = wrapper.mToolbar;
        WeakHashMap weakHashMap = ViewTags.viewMap;
        ViewInsetsCompat.setElevation(toolbar, 0.0f);
    }

    @Override // frames.SyncScheduler
    public final boolean closeOptionsMenu() {
        return wrapper.b();
    }

    @Override // frames.SyncScheduler
    public final void setHomeAsUpIndicator(int resId) {
        androidx.appcompat.widget.ToolbarWidgetWrapper toolbarWrapper = wrapper;
        Toolbar toolbar = toolbarWrapper.mToolbar;
        Drawable drawable;
        if (resId != 0) {
            drawable = DrawableLoader.getDrawable(toolbar.getContext(), resId);
        } else {
            drawable = null;
        }
        toolbarWrapper.mNavIcon = drawable;
        // The drawable is stored even when bit 4 is off. With the bit set, a null drawable falls
        // back to the wrapper's default navigation icon; without it, the toolbar shows no icon.
        if ((toolbarWrapper.mDisplayOpts & 4) != 0) {
            toolbar.setNavigationIcon(drawable == null ? toolbarWrapper.mDefaultNavigationIcon : drawable);
            return;
        }
        toolbar.setNavigationIcon(null);
    }

    @Override // frames.SyncScheduler
    public final boolean collapseActionView() {
        MenuItemImpl item;
        androidx.appcompat.widget.j presenter = wrapper.mToolbar.mExpandedMenuPresenter;
        // Returns false when no action view is expanded; otherwise it collapses the expanded item
        // and returns true.
        if (presenter == null || (item = presenter.mCurrentExpandedItem) == null) {
            return false;
        }
        if (presenter == null) {
            item = null;
        }
        if (item != null) {
            item.collapseActionView();
            return true;
        }
        return true;
    }

    @Override // frames.SyncScheduler
    public final void setHomeAsUpIndicator(Drawable drawable) {
        androidx.appcompat.widget.ToolbarWidgetWrapper toolbarWrapper = wrapper;
        toolbarWrapper.mNavIcon = drawable;
        int showHomeAsUp = toolbarWrapper.mDisplayOpts & 4;
        Toolbar toolbar = toolbarWrapper.mToolbar;
        if (showHomeAsUp != 0) {
            toolbar.setNavigationIcon(drawable == null ? toolbarWrapper.mDefaultNavigationIcon : drawable);
            return;
        }
        toolbar.setNavigationIcon(null);
    }

    @Override // frames.SyncScheduler
    public final void setHomeButtonEnabled() {
    }

    @Override // frames.SyncScheduler
    public final void setShowHideAnimationEnabled(boolean z) {
    }

    @Override // frames.SyncScheduler
    public final void setTitle(String str) {
        androidx.appcompat.widget.ToolbarWidgetWrapper toolbarWrapper = wrapper;
        // Marking the title as set makes later setWindowTitle calls leave it alone.
        toolbarWrapper.mTitleSet = true;
        toolbarWrapper.mTitle = str;
        if ((toolbarWrapper.mDisplayOpts & 8) != 0) {
            Toolbar toolbar = toolbarWrapper.mToolbar;
            toolbar.setTitle(str);
            if (toolbarWrapper.mTitleSet) {
                ViewTags.setAccessibilityPaneTitle(toolbar.getRootView(), str);
            }
        }
    }

    @Override // frames.SyncScheduler
    public final void setWindowTitle(CharSequence charSequence) {
        androidx.appcompat.widget.ToolbarWidgetWrapper toolbarWrapper = wrapper;
        // A title given through setTitle takes precedence over the window title.
        if (toolbarWrapper.mTitleSet) {
            return;
        }
        toolbarWrapper.mTitle = charSequence;
        if ((toolbarWrapper.mDisplayOpts & 8) != 0) {
            Toolbar toolbar = toolbarWrapper.mToolbar;
            toolbar.setTitle(charSequence);
            if (toolbarWrapper.mTitleSet) {
                ViewTags.setAccessibilityPaneTitle(toolbar.getRootView(), charSequence);
            }
        }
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
        listeners.get(0).getClass();
        Logger4.log();
    }

    public final Menu getMenu() {
        // The callbacks are installed only once. Later calls just return the toolbar's menu, and
        // onKeyShortcut treats a null menu as no shortcut handled.
        if (!menuInitialized) {
            SheetHolder sheetHolder = new SheetHolder(this, (byte) 0);
            StreamPositionProvider streamPositionProvider = new StreamPositionProvider(this);
            androidx.appcompat.widget.ToolbarWidgetWrapper toolbarWrapper = wrapper;
            toolbarWrapper.setMenuCallbacks(sheetHolder, streamPositionProvider);
            menuInitialized = true;
        }
        return wrapper.mToolbar.getMenu();
    }

    public final void setDisplayOptions(int options, int mask) {
        int current = wrapper.mDisplayOpts;
        // Replaces only the masked bits. With current 26 (bits 16, 8 and 2), options 4 and mask 4
        // give 4 | (26 & ~4) = 30. disableDisplayShowTitle then passes 0 with mask 8, giving 30 &
        // ~8 = 22.
        wrapper.setDisplayOptions((mask & options) | (current & (~mask)));
    }
}

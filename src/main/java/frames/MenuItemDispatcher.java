/*
 * Dispatches menu clicks according to `kind`. Kind 0 invokes a reflected Method held in `primary`
 * on `secondary`. Kind 1 converts the item, then hands it to a delegate listener. Kind 2 binds a
 * playlist's list, and kind 3 resolves the player's current path and defers work. Any other kind
 * rebuilds the activity's pager from the list held in `secondary`.
 */
package frames;

import android.view.MenuItem;
import android.view.View;

import com.selvinex.filemanager.module.activity.XfAudioPlayerActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class MenuItemDispatcher implements MenuItem.OnMenuItemClickListener {
    /**
     * Parameter types of a single-MenuItem method signature.
     */
    public static final Class[] MENU_ITEM_SIGNATURE = {MenuItem.class};
    public final int kind;
    public Object primary;
    public Object secondary;

    public MenuItemDispatcher() {
        this.kind = 0;
    }

    public MenuItemDispatcher(XfAudioPlayerActivity xfAudioPlayerActivity) {
        this.kind = 3;
        this.primary = xfAudioPlayerActivity;
    }

    public MenuItemDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean result;
        int i = this.kind;
        boolean handled = false;
        if (i != 0) {
            if (i == 1) {
                return ((MenuItem.OnMenuItemClickListener) this.secondary).onMenuItemClick(
                        ((ItemConverter)
                                this.primary).convert(menuItem));
            } else if (i != 2) {
                if (i == 3) {
                    // Stores the current path, resolved when it is special, in `secondary` for the
                    // deferred task to use. It returns false even when work was scheduled, and
                    // does nothing when no item is playing.
                    PlaylistItem currentItem = ((XfAudioPlayerActivity) this.primary).getCurrentItem();
                    if (currentItem != null) {
                        String path = currentItem.path;
                        this.secondary = path;
                        if (FileSelectionUtil.isSpecialPath(path)) {
                            this.secondary = FileSelectionUtil.resolvePath((String) this.secondary);
                        }
                        DelayedExecutor.execute(new TaskRunnable5(this, 14));
                    }
                    return false;
                }
                // Every kind other than 0 to 3 lands here and replaces the pager with a new kind-4
                // ListBinder on each click.
                XfAudioPlayerActivity xfAudioPlayerActivity = (XfAudioPlayerActivity)
                        this.primary;
                xfAudioPlayerActivity.pager = new ListBinder(xfAudioPlayerActivity, 4,
                        xfAudioPlayerActivity.listItems);
                xfAudioPlayerActivity.pager.bindItems((ArrayList) this.secondary,
                        null);
                return true;
            } else {
                PlaylistPanel mediaPlaylistController = (PlaylistPanel)
                        this.primary;
                // A detached controller reports false. Otherwise the adapter is created on first
                // use, and the custom list takes precedence over the list held in `secondary`.
                if (!mediaPlaylistController.detached) {
                    if (mediaPlaylistController.adapter == null) {
                        mediaPlaylistController.adapter = new ListBinder(mediaPlaylistController.context, 3, mediaPlaylistController.items);
                    }
                    View rootView = PlaylistPanel.getRootView(mediaPlaylistController);
                    if (mediaPlaylistController.useCustom) {
                        mediaPlaylistController.adapter.bindItems(mediaPlaylistController.customList, rootView);
                    } else {
                        mediaPlaylistController.adapter.bindItems((ArrayList) this.secondary, rootView);
                    }
                    handled = true;
                }
                result = handled;
            }
        } else {
            Method method = (Method) this.primary;
            try {
                // A boolean-returning handler's own answer is used; a handler with any other
                // return type counts as handled. Invocation failures go to
                // `ObjectDispatcher.throwWrapped`.
                if (method.getReturnType() == boolean.class) {
                    handled = (Boolean) method.invoke(this.secondary, menuItem);
                } else {
                    method.invoke(this.secondary, menuItem);
                    handled = true;
                }
            } catch (Exception e) {
                ObjectDispatcher.throwWrapped(e);
            }
            result = handled;
        }
        return result;
    }
}

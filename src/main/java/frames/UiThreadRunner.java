/*
 * Refresh callback that reloads the drawer adapter's bookmarks at once when already on the main
 * thread, and otherwise posts a DrawerRefreshRunnable to the activity's UI thread.
 */
package frames;

import android.os.Looper;

public final class UiThreadRunner implements RefreshListener {
    public final LeftDrawerAdapter owner;

    public UiThreadRunner(LeftDrawerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            owner.reloadBookmarks();
        } else {
            owner.activity.runOnUiThread(new DrawerRefreshRunnable(owner, 0));
        }
    }
}

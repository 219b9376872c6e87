/*
 * Refreshes the left drawer on the UI thread: kind 0 reloads its bookmarks (UiThreadRunner), any
 * other kind redraws its items, as after the root switch was turned back off (DispatchRunnable
 * kind 21).
 */
package frames;

public final class DrawerRefreshRunnable implements Runnable {
    public final LeftDrawerAdapter owner;
    public final int kind;

    public DrawerRefreshRunnable(LeftDrawerAdapter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            owner.reloadBookmarks();
        } else {
            owner.notifyDataSetChanged();
        }
    }
}

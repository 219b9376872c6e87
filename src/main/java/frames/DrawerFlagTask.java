/*
 * Hands a feature flag's state, read off the main thread, back to the left drawer, which redraws
 * its rows with it (DispatchRunnable kind 22).
 */
package frames;

public final class DrawerFlagTask implements Runnable {
    public final LeftDrawerAdapter adapter;
    public final boolean enabled;
    public final String flag;
    public final int kind;

    public DrawerFlagTask(LeftDrawerAdapter adapter, boolean enabled, String flag, int kind) {
        this.adapter = adapter;
        this.enabled = enabled;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        adapter.activity.runOnUiThread(new DrawerRefreshRunnable(adapter, kind));
    }
}

package frames;

/**
 * Work that its creators post to the main thread, by kind. Kind 13: the server list changed
 * (ServerListChangeListener), so the page shown is loaded again. Kind 19: a ViewController's
 * data has reloaded (TaskRunnable6 kind 18), so its list is redrawn.
 */
public final class UiTask implements Runnable {
    public final Object owner;
    public final int kind;

    public UiTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                ((ServerListChangeListener) owner).activity.refresh();
                return;
            case 19:
                ((ViewController) owner).adapter.notifyDataSetChanged();
                return;
            default:
                throw new IllegalStateException("UiTask kind " + kind + " has no step in the build");
        }
    }
}

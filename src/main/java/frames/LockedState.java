/*
 * State shared by the actions of a LockedTaskHost: its lock, and refresh, which brings the state
 * up to date (through the refresher its owner gives) before an action reads it.
 */
package frames;

public final class LockedState {
    public final Object lock = new Object();
    public final Runnable refresher;

    public LockedState(Runnable refresher) {
        this.refresher = refresher;
    }

    public void refresh() {
        if (refresher != null) {
            refresher.run();
        }
    }
}

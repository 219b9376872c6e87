package frames;

/**
 * Common base of BaseHolder, AbstractRequest and UpdaterHelper; as a spreadsheet's reader it is
 * asked to stop once the sheet loader is closed.
 */
public abstract class BaseEvent {
    public volatile boolean closeRequested;

    public void requestClose() {
        closeRequested = true;
    }

    /** Stores the aggregate future's seen failures unless some are already stored (UpdaterHelper does it with a field updater). */
    public void setSeenIfAbsent(com.google.common.util.concurrent.c future, java.util.Set set) {
        synchronized (future) {
            if (future.seenExceptions == null) {
                future.seenExceptions = set;
            }
        }
    }

    /** Counts the aggregate future's waiting inputs down by one and returns what is left. */
    public int decrementWaiters(com.google.common.util.concurrent.c future) {
        synchronized (future) {
            return --future.remaining;
        }
    }
}

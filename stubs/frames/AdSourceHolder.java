/*
 * Stand-in for an ad SDK's loader state (TaskRunnable kind 13): while active it waits on one
 * completion and hands loaded ad sources to its dispatcher.
 */
package frames;

public final class AdSourceHolder {
    /** Takes the loader's events. */
    public interface Dispatcher {
        void dispatch(AdSourceEvent event);
    }

    public volatile boolean active = true;
    public volatile Completion pendingCompletion;
    public Dispatcher dispatcher;

    public boolean isActive() {
        return active;
    }
}

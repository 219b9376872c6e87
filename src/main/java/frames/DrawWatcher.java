package frames;

/**
 * Runs a callback once, after the next draw of a view: DrawPostListener hears the draw and posts
 * PendingAction kind 8, which removes the listener and runs the callback.
 */
public class DrawWatcher {
    public final Runnable callback;

    public DrawWatcher(Runnable callback) {
        this.callback = callback;
    }
}

package frames;

/**
 * A listener registered with the Iadb binder (IadbState.listeners): the session or app callback
 * that the binder's calls are handed to, on the main thread.
 */
public final class IadbListener {
    public final Object callback;

    public IadbListener(Object callback) {
        this.callback = callback;
    }
}

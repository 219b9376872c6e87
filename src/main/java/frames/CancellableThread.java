package frames;

/**
 * A named thread whose work checks isCancelled() to stop early.
 */
public class CancellableThread extends Thread implements CancellationFlag {
    private volatile boolean cancelled;

    public CancellableThread(String name) {
        super(name);
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}

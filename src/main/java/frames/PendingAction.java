/*
 * The app's merged Runnable lambda: a kind and the values its creator captured.
 * Posted to a handler or started on a thread.
 * Each kind's body is that of its creating call site; a kind whose call site is not in the build
 * throws.
 */
package frames;

public final class PendingAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public PendingAction(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8: {
                // DrawPostListener: a listener can't leave the view tree during its own onDraw.
                DrawPostListener listener = (DrawPostListener) this.owner;
                listener.anchor.getViewTreeObserver().removeOnDrawListener(listener);
                listener.host.callback.run();
                return;
            }
            default:
                throw new IllegalStateException("PendingAction: unknown kind " + this.kind);
        }
    }
}

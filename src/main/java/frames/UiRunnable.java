/*
 * The app's merged Runnable lambda: a kind and the values its creator captured.
 * Run on the UI thread.
 * Each kind's body is that of its creating call site; a kind whose call site is not in the build
 * throws.
 */
package frames;

public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public UiRunnable(Object owner, int kind) {
        this(kind, owner, null, null);
    }

    public UiRunnable(int kind, Object owner, Object first, Object second) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                throw new IllegalStateException("UiRunnable: unknown kind " + this.kind);
        }
    }
}

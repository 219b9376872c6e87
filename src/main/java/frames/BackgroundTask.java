/*
 * The app's merged Runnable lambda: a kind and the values its creator captured.
 * Started on a thread of its own.
 * Each kind's body is that of its creating call site; a kind whose call site is not in the build
 * throws.
 */
package frames;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object owner;

    public BackgroundTask(int kind) {
        this(null, kind);
    }

    public BackgroundTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                throw new IllegalStateException("BackgroundTask: unknown kind " + this.kind);
        }
    }
}

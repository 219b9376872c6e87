/*
 * The app's merged Runnable lambda: a kind and the values its creator captured.
 * Posted to a handler, a view or a queue, or started on a thread.
 * Each kind's body is that of its creating call site; a kind whose call site is not in the build
 * throws.
 */
package frames;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public IndexedRunnable(Object owner, int kind) {
        this(kind, owner, null, null, false);
    }

    public IndexedRunnable(Object owner, int kind, Object first, boolean flag) {
        this(kind, owner, first, null, flag);
    }

    public IndexedRunnable(int kind, Object owner, Object first) {
        this(kind, owner, first, null, false);
    }

    public IndexedRunnable(int kind, Object owner, Object first, Object second) {
        this(kind, owner, first, second, false);
    }

    private IndexedRunnable(int kind, Object owner, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16:
                // The result page's step 600 ms after it opens: no file says what it does, so it
                // does nothing visible
                return;
            case 18:
                // The cleaner's progress bar: draws again 100 ms after each draw, so its light moves
                ((android.view.View) this.owner).invalidate();
                return;
            case 22: {
                // A queued playback event: every listener of the queue hears it
                ListenerQueue queue = (ListenerQueue) this.owner;
                for (java.util.function.IntConsumer listener : queue.listeners) {
                    ((PlaybackEventTask) this.first).invoke(listener);
                }
                return;
            }
            default:
                throw new IllegalStateException("IndexedRunnable: unknown kind " + this.kind);
        }
    }
}

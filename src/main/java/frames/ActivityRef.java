/*
 * The app's merged Runnable lambda: a kind and the values its creator captured.
 * Posted to a handler at a given time.
 * Each kind's body is that of its creating call site; a kind whose call site is not in the build
 * throws.
 */
package frames;

public final class ActivityRef implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    /** The screen that the search filters it owns open their dialogs over. */
    public Object activity;
    /** The page binder whose selection MultiTaskRunnable kind 9 exports. */
    public Object binder;

    public ActivityRef(int kind, Object owner, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                throw new IllegalStateException("ActivityRef: unknown kind " + this.kind);
        }
    }
}

/*
 * The app's merged Runnable lambda: a kind and the values its creator captured.
 * Posted to a host, a view or an executor.
 * Each kind's body is that of its creating call site; a kind whose call site is not in the build
 * throws.
 */
package frames;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int index;

    public IndexedTask(Object owner, int kind) {
        this(kind, owner, null, null, 0);
    }

    public IndexedTask(int kind, Object owner, Object first) {
        this(kind, owner, first, null, 0);
    }

    public IndexedTask(int kind, Object owner, Object first, Object second) {
        this(kind, owner, first, second, 0);
    }

    public IndexedTask(Object owner, int kind, Object first, Object second, int index) {
        this(kind, owner, first, second, index);
    }

    private IndexedTask(int kind, Object owner, Object first, Object second, int index) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                throw new IllegalStateException("IndexedTask: unknown kind " + this.kind);
        }
    }
}

package androidx.fragment.app;

/** One special-effects operation on a fragment (i): the fragment it moves, and whether it was cancelled (a). */
public class z {
    public final Fragment fragment;

    public boolean cancelled;

    public z(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Cancels the operation. */
    public void a() {
        cancelled = true;
    }
}

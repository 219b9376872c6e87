package androidx.fragment.app;

/** One special-effects operation on a fragment (i): the fragment it moves. */
public class z {
    public final Fragment fragment;

    public z(Fragment fragment) {
        this.fragment = fragment;
    }
}

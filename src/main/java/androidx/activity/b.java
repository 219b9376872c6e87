package androidx.activity;

/**
 * Newer androidx.activity's holder of one pending runnable (an internal class that the 1.2.4 in
 * the build lacks): DispatchRunnable6 kind 27 runs it at most once and clears it.
 */
public final class b {
    public Runnable c;

    public b(Runnable runnable) {
        this.c = runnable;
    }
}

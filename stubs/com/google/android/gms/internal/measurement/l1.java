/*
 * Stand-in for a Play services measurement message (analytics, not rebuilt): u() gives its empty
 * default instance, which ClientHolder wraps as its default client.
 */
package com.google.android.gms.internal.measurement;

public final class l1 {
    private static final l1 DEFAULT_INSTANCE = new l1();

    public static l1 u() {
        return DEFAULT_INSTANCE;
    }
}

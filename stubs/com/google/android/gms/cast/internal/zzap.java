/*
 * Stand-in for the Cast SDK's error of a media request that finds no connected channel (Play
 * services internals, not rebuilt).
 */
package com.google.android.gms.cast.internal;

public class zzap extends Exception {
    public zzap(String message) {
        super(message);
    }
}

/*
 * Stand-in for the Cast SDK's internal device info record (Play services): its device flag f.
 */
package com.google.android.gms.internal.cast;

public final class zzfk {
    public int f;
}

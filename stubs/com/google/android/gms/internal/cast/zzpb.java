/*
 * Stand-in for the Cast SDK's internal list of tracked features (Play services, analytics): only
 * the feature the analytics setup records. zzb is its protobuf enum verifier: a number is valid when
 * it names a feature.
 */
package com.google.android.gms.internal.cast;

public enum zzpb {
    CAST_CONTEXT;

    public static com.google.protobuf.Internal.EnumVerifier zzb() {
        return number -> number >= 0 && number < values().length;
    }
}

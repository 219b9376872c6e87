/*
 * Stand-in for the Cast SDK's internal list of tracked features (Play services, analytics): only
 * the feature the analytics setup records.
 */
package com.google.android.gms.internal.cast;

public enum zzpb {
    CAST_CONTEXT
}

/*
 * Stand-in for Play services measurement's consent status (Play services runs only beside its app
 * on a device): one consent type's state, as a stored consent string gives it one character each.
 */
package com.google.android.gms.measurement.internal;

public enum zzji {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}

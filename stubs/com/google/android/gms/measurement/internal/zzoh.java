/*
 * Stand-in for an event record inside the Play services measurement (analytics) SDK, which no
 * registry serves; EventFieldExtractor reads its field g.
 */
package com.google.android.gms.measurement.internal;

public final class zzoh {
    public Object g;
}

/*
 * Stand-in for an event record inside the Play services measurement (analytics) SDK, which no
 * registry serves; EventFieldExtractor reads its field g. As a trigger URI: f the URI, h its source
 * and g its time.
 */
package com.google.android.gms.measurement.internal;

public final class zzoh {
    public Object g;
    public String f;
    public int h;
}

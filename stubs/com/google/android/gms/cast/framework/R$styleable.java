/*
 * Stand-in for the Google Cast SDK's styleable table of its expanded controller (its resources ship
 * only with Google Play services): the attributes are not declared here, so each entry reads its
 * default value.
 */
package com.google.android.gms.cast.framework;

public final class R$styleable {
    /** The expanded controller's attributes, of which SeekBarTooltip reads index 22. */
    public static final int[] a = new int[23];

    private R$styleable() {
    }
}

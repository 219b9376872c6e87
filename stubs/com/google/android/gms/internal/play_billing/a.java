/*
 * Stand-in for the Play Billing library's internal logger (com.google.android.gms.internal
 * .play_billing.a): the billing test companion's connection logs through it; here it writes to the
 * device log only.
 */
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class a {
    /** The log level the billing library logs at (Log.VERBOSE). */
    public static final int a = Log.VERBOSE;

    public static void h(String tag, String message) {
        Log.v(tag, message);
    }
}

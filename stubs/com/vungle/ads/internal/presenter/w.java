/*
 * Stand-in for an internal dialog presenter of the Vungle ad SDK
 * (com.vungle.ads.internal.presenter.w), which no registry serves: told of its dialog's clicks
 * and dismissal; no ad is shown here, so it does nothing.
 */
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class w {

    public static void a(w presenter, DialogInterface dialog) {
    }

    public static void a(w presenter, DialogInterface dialog, int which) {
    }
}

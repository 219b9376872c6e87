/*
 * Stand-in for an ad view inside the Vungle SDK (com.vungle.ads.internal.n1), which no registry
 * serves. No ad is shown here, so it leaves every touch to the view.
 */
package com.vungle.ads.internal;

import android.view.MotionEvent;
import android.view.View;

public class n1 {
    public static boolean a(n1 adView, View view, MotionEvent event) {
        return false;
    }
}

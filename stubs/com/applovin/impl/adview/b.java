/*
 * Stand-in for a touch handler of the AppLovin ad SDK's ad view, which no registry serves: TouchDispatcher2 (kind 2) hands a touch on to it.
 * No ad view is shown, so it consumes no touch.
 */
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

public class b {

    public static boolean c(View view, MotionEvent event) {
        return false;
    }
}

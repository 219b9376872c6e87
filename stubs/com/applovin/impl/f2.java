/*
 * Stand-in for a touch handler of the AppLovin ad SDK's fullscreen ad, which no registry serves: TouchDispatcher2 (kind 4) hands a touch on to it.
 * No ad view is shown, so it consumes no touch.
 */
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;

public class f2 {

    public static boolean I(View view, MotionEvent event) {
        return false;
    }
}

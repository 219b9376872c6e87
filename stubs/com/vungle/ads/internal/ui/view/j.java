/*
 * Stand-in for a web view client inside the Vungle SDK (com.vungle.ads.internal.ui.view.j), which
 * no registry serves. No ad is shown here, so it leaves every touch to the view.
 */
package com.vungle.ads.internal.ui.view;

import android.view.MotionEvent;
import android.view.View;

public class j {
    public static boolean a(j client, View view, MotionEvent event) {
        return false;
    }
}

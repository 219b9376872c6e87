/*
 * Stand-in for a touch handler inside an ad SDK (yads.hq0), which no registry serves. No ad is
 * shown here, so it leaves every touch to the view.
 */
package yads;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class hq0 {
    public static boolean a(ArrayList listeners, View view, MotionEvent event) {
        return false;
    }
}

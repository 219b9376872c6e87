/*
 * Stand-in for a touch handler inside an ad SDK (yads.hq0), which no registry serves. No ad is
 * shown here, so it leaves every touch to the view, and a click that BoundClickListener hands it
 * (b) does nothing.
 */
package yads;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class hq0 {
    public static boolean a(ArrayList listeners, View view, MotionEvent event) {
        return false;
    }

    public static void b(my1 presenter, dt config, hq0 callback, View anchor, List items, View clicked) {
    }
}

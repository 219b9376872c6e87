/*
 * Stand-in for a touch handler of the Yandex ad SDK's ad view, which no registry serves: TouchDispatcher2 (its default kind) hands a touch on to it.
 * No ad view is shown, so it consumes no touch.
 */
package yads;

import android.view.MotionEvent;
import android.view.View;

public class km2 {

    public static boolean a(View view, MotionEvent event) {
        return false;
    }
}

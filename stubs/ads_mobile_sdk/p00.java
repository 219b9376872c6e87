/*
 * Stand-in for a touch handler inside an ad SDK (ads_mobile_sdk.p00), which no registry serves.
 * No ad is shown here, so it leaves every touch to the view.
 */
package ads_mobile_sdk;

import android.view.MotionEvent;
import android.view.View;

public final class p00 {
    public static boolean a(z03 controller, View view, MotionEvent event) {
        return false;
    }
}

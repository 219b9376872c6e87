/*
 * Stand-in for a view-visibility session of an ad SDK's internals (ads_mobile_sdk.qo3), which no
 * registry serves; SuspendCallback takes one. No ad is loaded, so none is ever made.
 */
package ads_mobile_sdk;

import android.graphics.Rect;

public class qo3 {
    /** The media view's rect, and two rects that it is matched against, each with its flag. */
    public Rect d = new Rect();
    public Rect g = new Rect();
    public boolean h;
    public Rect i = new Rect();
    public boolean j;
}

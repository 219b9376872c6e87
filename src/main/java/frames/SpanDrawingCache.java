/*
 * A rectangle and a paint that spans share while they draw on the UI thread, so that drawing
 * allocates nothing.
 */
package frames;

import android.graphics.Paint;
import android.graphics.Rect;

public final class SpanDrawingCache {
    public static final Rect sharedRect = new Rect();
    public static final Paint sharedPaint = new Paint();
}

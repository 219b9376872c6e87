/*
 * Stand-in for the zoom image library's scroll bar painter (the library is not served by a
 * registry): the paint the bars are drawn with and the view they are drawn on; ActionLambda
 * kind 25 fades the paint's alpha and redraws the view.
 */
package frames;

import android.graphics.Paint;

public class IndicatorPainter {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final com.github.drarilio.zoomimage.b view;

    public IndicatorPainter(com.github.drarilio.zoomimage.b view) {
        this.view = view;
    }
}

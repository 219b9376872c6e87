/*
 * Extends Renderable with drawing onto a Canvas under a matrix and parent alpha, plus reporting
 * bounds.
 */
package frames;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasRenderable extends Renderable {
    void drawContent(Canvas canvas, Matrix matrix, int parentAlpha);

    void drawBounds(RectF bounds, Matrix matrix, boolean path);
}

/*
 * Draws over a view's canvas at the view's current zoom rate.
 */
package frames;

import android.graphics.Canvas;

public interface CanvasOverlay {
    void drawOverlay(Canvas canvas, float rate);
}

/*
 * Draws into the inherited bounds: shapeType 0 draws the largest centred circle that fits, and any
 * other value fills the bounds rectangle. Nothing is drawn while bounds is null.
 */
package frames;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class CircleOrRectShape extends ShapeDrawableBase {

    public final int shapeType;

    public CircleOrRectShape(int shapeType) {
        super();
        this.shapeType = shapeType;
    }

    @Override
    public final void drawShape(Canvas canvas, Paint paint) {
        switch (shapeType) {
            case 0:
                Rect circleBounds = this.bounds;
                if (circleBounds != null) {
                    // The radius is half the shorter side, using integer division, so 100x61
                    // bounds give a radius of 30 centred at the midpoint.
                    int radius = Math.min(circleBounds.width(), bounds.height()) / 2;
                    canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);
                    return;
                }
                break;
            default:
                Rect rect = this.bounds;
                if (rect != null) {
                    canvas.drawRect(rect, paint);
                    return;
                }
                break;
        }
    }
}

package frames;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** A shape drawn with a paint into the bounds it is given (none until set). */
public abstract class ShapeDrawableBase {
    public Rect bounds;

    public abstract void drawShape(Canvas canvas, Paint paint);
}

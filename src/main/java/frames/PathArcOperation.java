/*
 * Path step that appends an elliptical arc inside a fixed bounding box; its start and sweep angles
 * are set after construction. appendTo works in the operation's own coordinates. It maps the path
 * into them with the inverse of the given matrix, adds the arc, then maps everything back.
 */
package frames;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathArcOperation extends PathOperation {
    /**
     * A single static RectF is reused by every instance and overwritten on each call.
     */
    public static final RectF scratchBounds = new RectF();
    public float startAngle;
    public float sweepAngle;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PathArcOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void appendTo(Matrix matrix, Path path) {
        // The path is moved into local space first so the arc bounds are read there; skipping this
        // step would place the arc in the caller's transformed space.
        Matrix matrix2 = this.inverseMatrix;
        matrix.invert(matrix2);
        path.transform(matrix2);
        RectF rectF = scratchBounds;
        rectF.set(this.left, this.top, this.right, this.bottom);
        // Passing false draws a line from the current point to the arc's start instead of starting
        // a new contour.
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}

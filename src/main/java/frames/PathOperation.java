/*
 * One step of a shape's path (a line, an arc...), added to a Path under a transform.
 */
package frames;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathOperation {
    /** Scratch matrix that a step inverts the given transform into. */
    public final Matrix inverseMatrix = new Matrix();

    /** Adds this step to path, whose points are in the space that matrix maps to. */
    public abstract void appendTo(Matrix matrix, Path path);
}

/*
 * Builds, in the given Matrix, the transform from a view's local coordinates to those of an
 * ancestor CoordinatorLayout.
 */
package frames;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewMatrixUtils {
    public static final ThreadLocal tempMatrices = new ThreadLocal();
    public static final ThreadLocal tempRects = new ThreadLocal();

    public static void getDescendantMatrix(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != coordinatorLayout) {
            View parentView = (View) parent;
            // Recursing first puts the outer ancestors' offsets leftmost in the matrix, so when a
            // point is mapped, the child's transform applies before theirs; a parent's scroll is
            // subtracted because scrolled content shifts the other way.
            getDescendantMatrix(coordinatorLayout, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix viewMatrix = view.getMatrix();
        // An identity matrix is skipped because concatenating it would change nothing.
        if (viewMatrix.isIdentity()) {
            return;
        }
        matrix.preConcat(viewMatrix);
    }
}

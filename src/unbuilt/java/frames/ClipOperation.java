/*
 * Applies a shape as the render context's clip, with the combining rule chosen by mode. Modes 1
 * and 5 replace the canvas clip path; mode 5 first restores the canvas and initial clip while
 * keeping the current matrix. Modes 4 and 3 merge the shape's region with the current clip through
 * AreaOperator 0 or 1. Mode 2 appends the current clip to a path built from the shape. Every call
 * clears pendingShape, even when the shape is null or the mode is not handled.
 */
package frames;

import android.graphics.Matrix;
import android.graphics.Region;

import com.reader.office.java.awt.geom.GeneralPath;

public abstract class ClipOperation extends ClipBase {
    public final int mode;

    public ClipOperation(int type, int mode) {
        super(type);
        this.mode = mode;
    }

    public final void applyClip(RenderContext renderContext, ShapePath shapePath) {
        if (shapePath != null) {
            int mode = this.mode;
            if (mode == 1) {
                // Any exception from clipPath is swallowed, so a failed clip leaves the earlier
                // clip in force.
                try {
                    renderContext.canvas.clipPath(RenderContext.toPath(shapePath), Region.Op.REPLACE);
                } catch (Exception ignored) {
                }
            } else if (mode == 5) {
                // The matrix is saved before the restore and set back afterwards, so the current
                // transform survives resetting the canvas and clip.
                Matrix matrix = renderContext.canvas.getMatrix();
                renderContext.restoreCanvas(renderContext.canvas);
                renderContext.setClip(renderContext.initialClip);
                renderContext.canvas.setMatrix(matrix);
                try {
                    renderContext.canvas.clipPath(RenderContext.toPath(shapePath), Region.Op.REPLACE);
                } catch (Exception ignored) {
                }
            } else if (mode == 4) {
                ClipArea current = renderContext.clip;
                // With no current clip there is nothing to merge, so the shape itself becomes the
                // clip.
                if (current != null) {
                    ClipArea combined = new ClipArea(shapePath);
                    ClipArea existing = new ClipArea(current);
                    combined.region = new AreaOperator(0).combine(combined.region, existing.region);
                    // The cache is cleared because the region was just replaced with the combined
                    // result.
                    combined.cache = null;
                    renderContext.setClip(combined);
                } else {
                    renderContext.setClip(shapePath);
                }
            } else if (mode == 2) {
                GeneralPath generalPath = new GeneralPath(shapePath);
                ClipArea current = renderContext.clip;
                if (current != null) {
                    generalPath.append(current, false);
                }
                renderContext.setClip(generalPath);
            } else if (mode == 3) {
                ClipArea current = renderContext.clip;
                if (current != null) {
                    ClipArea combined = new ClipArea(shapePath);
                    ClipArea existing = new ClipArea(current);
                    combined.region = new AreaOperator(1).combine(combined.region, existing.region);
                    combined.cache = null;
                    renderContext.setClip(combined);
                } else {
                    renderContext.setClip(shapePath);
                }
            }
        }
        // Runs on every path, including a null shape, so no pending shape outlives this call.
        renderContext.pendingShape = null;
    }

    @Override
    public String toString() {
        return super.toString() + "\n  mode: " + this.mode;
    }
}

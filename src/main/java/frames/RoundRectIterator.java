/*
 * Walks the outline of a rounded rectangle one segment at a time. The caller sets x, y, w and h
 * and the corner sizes aw and ah. It then alternates a read call with next() until isDone. Each
 * read turns the current row of ctrlpts into points, maps them through the transform if there is
 * one, and returns that row's type from curvepts.
 */
package frames;

import com.reader.office.java.awt.geom.AffineTransform;

/**
 * Iterates over the path segments of a rounded rectangle.
 *
 */
public final class RoundRectIterator implements SampleReader {
    /**
     * Coefficients for each segment; every point takes four values, the factors of w, aw, h and ah.
     */
    public static final double ctrlpts[][];

    /** The segment type of each row: 0 move, 1 line, 3 cubic curve, 4 close. */
    public static final int curvepts[];

    public double x, y, w, h, aw, ah;
    public AffineTransform transform;
    /**
     * Starts at 0 by default and counts the rows already consumed; ctrlpts and curvepts both have
     * ten rows, indexed alike.
     */
    public int index;

    static {
        double arcY = 1.0 - Math.cos(0.7853981633974483);
        double tan = Math.tan(0.7853981633974483);
        // cpv sets how far the curve control points sit along each corner, and cmv is its
        // negation. Both are computed once for all instances.
        double cpv = (1.0 - arcY * 1.3333333333333333 * tan / (Math.sqrt(tan * tan + 1.0) - 1.0 + arcY)) / 2.0;
        double cmv = -cpv;
        ctrlpts = new double[][]{
                {0.0, 0.0, 0.0, 0.5},
                {0.0, 0.0, 1.0, -0.5},
                {0.0, 0.0, 1.0, cmv, 0.0, cpv, 1.0, 0.0, 0.0, 0.5, 1.0, 0.0},
                {1.0, -0.5, 1.0, 0.0},
                {1.0, cmv, 1.0, 0.0, 1.0, 0.0, 1.0, cmv, 1.0, 0.0, 1.0, -0.5},
                {1.0, 0.0, 0.0, 0.5},
                {1.0, 0.0, 0.0, cpv, 1.0, cmv, 0.0, 0.0, 1.0, -0.5, 0.0, 0.0},
                {0.0, 0.5, 0.0, 0.0},
                {0.0, cpv, 0.0, 0.0, 0.0, 0.0, 0.0, cpv, 0.0, 0.0, 0.0, 0.5},
                {},
        };
        curvepts = new int[]{0, 1, 3, 1, 3, 1, 3, 1, 3, 4};
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int count() {
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int readDoubles(double[] coords) {
        // Past the last row the out-of-bounds helper is called; if that call returns, 0 is
        // returned and coords is untouched.
        if (isDone()) {
            IteratorErrors.outOfBounds("roundrect iterator out of bounds");
            return 0;
        }

        double[] pc = ctrlpts[index];
        int nc = 0;
        // Each group of four coefficients gives one point, x + a·w + b·aw and y + c·h + d·ah. With
        // x = y = 0, h = 50 and ah = 20, row 0 gives (0, 10) and row 1 gives (0, 40). Cubic rows
        // hold three points and need six entries in coords, while the closing row writes none.
        for (int i = 0; i < pc.length; i += 4) {
            coords[nc++] = x + pc[i + 0] * w + pc[i + 1] * aw;
            coords[nc++] = y + pc[i + 2] * h + pc[i + 3] * ah;
        }
        // The points are mapped in place, nc / 2 of them, so any transform is applied after the
        // coefficients are scaled.
        if (transform != null) {
            transform.transform(coords, 0, coords, 0, nc / 2);
        }

        return curvepts[index];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int readFloats(final float[] coords) {
        if (isDone()) {
            IteratorErrors.outOfBounds("roundrect iterator out of bounds");
            return 0;
        }

        // Works like readDoubles, but each coordinate is computed in double and narrowed to float
        // before the transform is applied.
        double[] pc = ctrlpts[index];
        int nc = 0;
        for (int i = 0; i < pc.length; i += 4) {
            coords[nc++] = (float) (x + pc[i + 0] * w + pc[i + 1] * aw);
            coords[nc++] = (float) (y + pc[i + 2] * h + pc[i + 3] * ah);
        }
        if (transform != null) {
            transform.transform(coords, 0, coords, 0, nc / 2);
        }

        return curvepts[index];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isDone() {
        // Done once every row has been read, including the empty closing row.
        return index >= ctrlpts.length;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void next() {
        // Only advances to the next row and does no bounds check; the read methods report reads
        // past the end.
        index++;
    }
}

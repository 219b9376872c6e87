/*
 * A 2D affine transform for the document reader's drawing records: x' = m00*x + m01*y + m02 and
 * y' = m10*x + m11*y + m12. The six-value constructor takes the values in the order the records
 * store them (m00, m10, m01, m11, m02, m12).
 */
package com.reader.office.java.awt.geom;

public class AffineTransform {
    public double m00 = 1.0;
    public double m10;
    public double m01;
    public double m11 = 1.0;
    public double m02;
    public double m12;

    public AffineTransform() {
    }

    public AffineTransform(double m00, double m10, double m01, double m11, double m02, double m12) {
        this.m00 = m00;
        this.m10 = m10;
        this.m01 = m01;
        this.m11 = m11;
        this.m02 = m02;
        this.m12 = m12;
    }

    public static AffineTransform getTranslateInstance(double tx, double ty) {
        return new AffineTransform(1.0, 0.0, 0.0, 1.0, tx, ty);
    }

    /** Scales before this transform: the x column by sx and the y column by sy. */
    public void scale(double sx, double sy) {
        m00 *= sx;
        m10 *= sx;
        m01 *= sy;
        m11 *= sy;
    }

    public void transform(float[] src, int srcOff, float[] dst, int dstOff, int numPts) {
        for (int i = 0; i < numPts; i++) {
            double x = src[srcOff + 2 * i];
            double y = src[srcOff + 2 * i + 1];
            dst[dstOff + 2 * i] = (float) (m00 * x + m01 * y + m02);
            dst[dstOff + 2 * i + 1] = (float) (m10 * x + m11 * y + m12);
        }
    }

    public void transform(double[] src, int srcOff, double[] dst, int dstOff, int numPts) {
        for (int i = 0; i < numPts; i++) {
            double x = src[srcOff + 2 * i];
            double y = src[srcOff + 2 * i + 1];
            dst[dstOff + 2 * i] = m00 * x + m01 * y + m02;
            dst[dstOff + 2 * i + 1] = m10 * x + m11 * y + m12;
        }
    }

    /** The shape with each point of its outline moved by this transform. */
    public frames.ShapePath createTransformedShape(frames.ShapePath shape) {
        double[] moved = new double[shape.points.length];
        transform(shape.points, 0, moved, 0, moved.length / 2);
        return new frames.ShapePath(moved);
    }

    @Override
    public String toString() {
        return "AffineTransform[[" + m00 + ", " + m01 + ", " + m02 + "], [" + m10 + ", " + m11 + ", " + m12 + "]]";
    }
}

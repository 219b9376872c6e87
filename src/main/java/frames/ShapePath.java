package frames;

/** A drawn shape as the points of its outline (x, y pairs), with the box around them. */
public final class ShapePath {
    public final double[] points;

    public ShapePath(double[] points) {
        this.points = points;
    }

    public Rect2D getBounds2D() {
        if (points.length < 2) {
            return new Rect2D(0, 0, 0, 0);
        }
        double minX = points[0], maxX = points[0], minY = points[1], maxY = points[1];
        for (int i = 2; i + 1 < points.length; i += 2) {
            minX = Math.min(minX, points[i]);
            maxX = Math.max(maxX, points[i]);
            minY = Math.min(minY, points[i + 1]);
            maxY = Math.max(maxY, points[i + 1]);
        }
        return new Rect2D(minX, minY, maxX - minX, maxY - minY);
    }
}

/*
 * Shared geometry for two-dimensional points. Subclasses supply the coordinates and setLocation,
 * and every distance, equality and hash result here goes through getX and getY.
 */
package frames;

public abstract class Point2DBase implements Cloneable {
    public Point2DBase() {
    }

    /**
     * Euclidean distance: (0, 0) to (3, 4) gives sqrt(9 + 16) = 5.
     */
    public static double distance(double x1, double y1, double x2, double y2) {
        x1 -= x2;
        y1 -= y2;
        return Math.sqrt(x1 * x1 + y1 * y1);
    }

    /**
     * Skips the square root, so the same points give 25; this is cheaper when only comparing
     * distances.
     */
    public static double distanceSq(double x1, double y1, double x2, double y2) {
        x1 -= x2;
        y1 -= y2;
        return x1 * x1 + y1 * y1;
    }

    public abstract double getX();

    public abstract double getY();

    public abstract void setLocation(double x, double y);

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    public double distance(double x, double y) {
        x -= this.getX();
        y -= this.getY();
        return Math.sqrt(x * x + y * y);
    }

    /**
     * The other point minus this one gives the same result as the reverse order, because each
     * difference is squared.
     */
    public double distance(Point2DBase point) {
        double dx = point.getX();
        double thisX = this.getX();
        double dy = point.getY();
        dx -= thisX;
        dy -= this.getY();
        return Math.sqrt(dx * dx + dy * dy);
    }

    public double distanceSq(double x, double y) {
        x -= this.getX();
        y -= this.getY();
        return x * x + y * y;
    }

    public double distanceSq(Point2DBase point) {
        double dx = point.getX();
        double thisX = this.getX();
        double dy = point.getY();
        dx -= thisX;
        dy -= this.getY();
        return dx * dx + dy * dy;
    }

    @Override
    public boolean equals(Object obj) {
        // Any two Point2DBase instances, even of different subclasses, are compared by coordinates
        // alone. For any other object, this == obj can never hold, so the result is false.
        if (obj instanceof Point2DBase) {
            Point2DBase point = (Point2DBase)obj;
            return this.getX() == point.getX() && this.getY() == point.getY();
        } else {
            return this == obj;
        }
    }

    @Override
    public int hashCode() {
        // Mixes the x bits with 31 times the y bits, then folds the high word into the low; for
        // example, x 1.0 and y 0.0 give 0x3FF00000.
        long bits = Double.doubleToLongBits(this.getX());
        long yBits = Double.doubleToLongBits(this.getY());
        bits ^= 31L * yBits;
        return (int)bits ^ (int)(bits >> 32);
    }

    public void setLocation(Point2DBase point) {
        this.setLocation(point.getX(), point.getY());
    }

    /**
     * Does nothing beyond what the no-argument constructor does.
     */
    public Point2DBase(int unused) {
    }
}

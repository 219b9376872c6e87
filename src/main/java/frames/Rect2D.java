package frames;

/** A rectangle in drawing coordinates: its corner and size. */
public final class Rect2D {
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    public Rect2D(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}

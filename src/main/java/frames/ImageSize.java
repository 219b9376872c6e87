package frames;

/**
 * Width and height of an image or of a target area. A rotation of 90 or 270 degrees swaps the two.
 * status is the state code that a cached server value keeps in the same holder (3 means stopped).
 */
public final class ImageSize {
    public final int width;
    public final int height;
    public int status;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public ImageSize(int width, int height, int rotation) {
        boolean swap = rotation % 180 != 0;
        this.width = swap ? height : width;
        this.height = swap ? width : height;
    }

    public ImageSize(int width, byte unused, int height, int status) {
        this(width, height);
        this.status = status;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}

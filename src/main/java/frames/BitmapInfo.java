/*
 * The fields of a bitmap's info header, as read from an icon or bitmap file.
 */
package frames;

public class BitmapInfo {
    public int width;
    public int height;
    public int planes;
    public int bitCount;
    public int compression;
    public int imageSize;
    public int xPixelsPerMeter;
    public int yPixelsPerMeter;
    public int colorsUsed;
    public int colorsImportant;

    public BitmapInfo(int size) {
        this.imageSize = size;
    }

    @Override
    public String toString() {
        return "    width: " + width + "\n    height: " + height + "\n    planes: " + planes
                + "\n    bitCount: " + bitCount + "\n    compression: " + compression
                + "\n    imageSize: " + imageSize + "\n    xPixelsPerMeter: " + xPixelsPerMeter
                + "\n    yPixelsPerMeter: " + yPixelsPerMeter + "\n    colorsUsed: " + colorsUsed
                + "\n    colorsImportant: " + colorsImportant + "\n";
    }
}

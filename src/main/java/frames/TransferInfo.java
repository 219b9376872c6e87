/*
 * Plain mutable holder of media properties; every field is public and starts at zero, false or
 * null.
 */
package frames;

public final class TransferInfo {
    public String mimeType;
    public int width;
    public int height;
    public boolean hasAlpha;
    public int orientation;
    public int colorType;
    public int bitDepth;
    public int sampleSize;
    public long fileSize;
    public long duration;
    public long lastModified;
}

/*
 * Holds an image's name, raw bytes and type code. setFormatFromExtension picks the code by
 * matching the extension without regard to case. When no branch matches, the code is left
 * unchanged.
 */
package frames;

public final class ImageFormat {

    public String name;
    public byte[] data;
    /**
     * Starts at 0 and changes only when setFormatFromExtension finds a match.
     */
    public byte type;

    public final void setFormatFromExtension(String ext) {
        if (ext.equalsIgnoreCase("")) {
            this.type = 2;
        } else if (ext.equalsIgnoreCase("")) {
            this.type = 3;
        } else if (ext.equalsIgnoreCase("pict")) {
            this.type = 4;
        } else if (ext.equalsIgnoreCase("jpeg")) {
            this.type = 5;
        } else if (ext.equalsIgnoreCase("png")) {
            this.type = 6;
        } else if (ext.equalsIgnoreCase("")) {
            this.type = 7;
        } else if (ext.equalsIgnoreCase("gif")) {
            this.type = 8;
        }
    }

}

/*
 * The header record of an enhanced metafile, as OrderedDataInput.readHeader fills it: the picture's
 * bounds and frame, signature and version, size and counts, the reference device's size in pixels,
 * millimetres and (when given) micrometres, the OpenGL flag and the description.
 */
package frames;

import com.reader.office.java.awt.Dimension;
import com.reader.office.java.awt.Rectangle;

public final class MetafileHeader {
    public Rectangle bounds;
    public Rectangle frame;
    public String signature;
    public int versionMajor;
    public int versionMinor;
    public int fileSize;
    public int recordCount;
    public int handleCount;
    public int paletteEntryCount;
    public Dimension deviceSize;
    public Dimension millimeterSize;
    public Dimension micrometerSize;
    public boolean openGl;
    public String description;
}

/*
 * A width and height of the document reader, as the metafile header stores its device and
 * physical sizes (OrderedDataInput.readDimension).
 */
package com.reader.office.java.awt;

public class Dimension {
    public int width;
    public int height;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

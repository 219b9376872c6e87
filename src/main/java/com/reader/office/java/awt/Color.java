/*
 * A colour of the document reader, as the drawing records store it: red, green and blue, each 0 to
 * 255 (OrderedDataInput.readColor).
 */
package com.reader.office.java.awt;

public class Color {
    public final int red;
    public final int green;
    public final int blue;

    public Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}

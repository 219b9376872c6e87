/*
 * An integer rectangle for the document reader: its top-left corner (x, y) and its size, as the
 * drawing records store them and the views report their visible part.
 */
package com.reader.office.java.awt;

public class Rectangle {
    public int x;
    public int y;
    public int width;
    public int height;

    public Rectangle() {
    }

    public Rectangle(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}

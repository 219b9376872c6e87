/*
 * Stand-in for the Mobile Ads SDK's ad size (ad SDK code, which runs only beside Play services):
 * a width and height in dp.
 */
package com.google.android.gms.ads;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

/*
 * Stand-in for a native ad media view of an ad SDK (com.quarilin.ads), which no registry serves:
 * LayoutAdjustListener asks it to adjust on each layout pass. No ad is shown, so there is nothing
 * to adjust.
 */
package com.quarilin.ads.nativeads;

public class CustomizableMediaView {
    public static void b(CustomizableMediaView view) {
    }
}

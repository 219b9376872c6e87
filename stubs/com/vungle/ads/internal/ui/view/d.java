/*
 * Stand-in for an ad view inside the Vungle SDK (com.vungle.ads.internal.ui.view.d), which no
 * registry serves: LayoutAdjustListener asks it to adjust on each layout pass. No ad is shown, so
 * there is nothing to adjust.
 */
package com.vungle.ads.internal.ui.view;

public class d {
    public static void a(d view) {
    }
}

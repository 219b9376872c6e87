/*
 * Stand-in for an ad screen's back handler of an ad SDK's internals (com.vungle.ads.internal.ui.l),
 * which no registry serves. No ad screen is shown, so a back press it gets does nothing.
 */
package com.vungle.ads.internal.ui;

public class l {

    public static void b(l target) {
    }
}

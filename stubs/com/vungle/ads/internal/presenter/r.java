/*
 * Stand-in for an internal presenter of the Vungle ad SDK (an ad SDK, which no registry serves):
 * PresenterAction runs one of its three steps; no ad is loaded, so they do nothing.
 */
package com.vungle.ads.internal.presenter;

public class r {
    public static void c(r presenter) {
    }

    public static void d(r presenter) {
    }

    public static void e(r presenter) {
    }
}

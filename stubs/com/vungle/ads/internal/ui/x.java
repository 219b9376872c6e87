/*
 * Stand-in for an internal type of the Vungle ads SDK (DispatchTask kind 6) (an ad SDK, which no registry serves; no ad is loaded).
 */
package com.vungle.ads.internal.ui;

import com.vungle.ads.internal.ui.view.n;

public final class x {
    /** Runs a script in the ad view; no ad is shown. */
    public static void a(n view, String script) {
    }
}

/*
 * Stand-in for the AppLovin SDK's full-screen ad internals (an ad SDK): DispatchRunnable kinds 2 to
 * 4 hand it a delay, a shown ad or an ad event; no ad is loaded here, so each does nothing.
 */
package com.applovin.impl.mediation.ads;

import com.applovin.impl.g3;
import com.applovin.mediation.MaxAd;

public class MaxFullscreenAdImpl {

    public static void p(MaxFullscreenAdImpl ad, Long delayMillis) {
    }

    public static class b {

        public static void d(b listener, MaxAd ad) {
        }

        public static void e(b listener, g3 event) {
        }
    }
}

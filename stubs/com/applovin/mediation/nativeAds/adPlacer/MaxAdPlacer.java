/*
 * Stand-in for the AppLovin SDK's native ad placer (com.applovin.mediation.nativeAds.adPlacer),
 * which no registry serves; DeferredCall kind 7 hands it positions. No ad is placed here.
 */
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Collection;

public class MaxAdPlacer {
    public static void b(MaxAdPlacer placer, int position, Collection positions) {
    }

    /** A position handed on later (DelayedRunnable kind 7). */
    public static void a(MaxAdPlacer placer, int position) {
    }

    /** The placer's refresh step (TaskRunnable2 kind 15); there are no ads to refresh. */
    public static void c(MaxAdPlacer placer) {
    }
}

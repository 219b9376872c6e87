/*
 * Stand-in for the AppLovin SDK's mediation service (an ad SDK): DispatchRunnable kind 18 hands its
 * listener a loaded ad; no ad is loaded here, so it does nothing.
 */
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;

public class MediationServiceImpl {

    public static class b {

        public static void a(b listener, MaxAd ad) {
        }
    }
}

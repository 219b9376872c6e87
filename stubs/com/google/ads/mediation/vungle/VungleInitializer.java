/*
 * Stand-in for the Vungle mediation adapter's SDK initializer (an ad SDK, which no registry
 * serves): the listener told whether the SDK started (VungleRtbInitListener). No ad SDK starts here.
 */
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;

public class VungleInitializer {
    public interface VungleInitializationListener {
        void onInitializeError(AdError adError);

        void onInitializeSuccess();
    }
}

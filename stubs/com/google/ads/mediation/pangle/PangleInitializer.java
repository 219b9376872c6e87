/*
 * Stand-in for the Pangle mediation adapter's initializer (ad SDK code, which no registry serves):
 * its listener is told when the Pangle SDK is ready or failed; no ad SDK runs here, so it never is.
 */
package com.google.ads.mediation.pangle;

import com.google.android.gms.ads.AdError;

public class PangleInitializer {
    public interface Listener {
        void onInitializeSuccess();

        void onInitializeError(AdError error);
    }
}

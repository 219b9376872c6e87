/*
 * Stand-in for the Vungle mediation adapter's factory of SDK ads (an ad SDK, which no registry
 * serves): makes the native ad of a placement.
 */
package com.google.ads.mediation.vungle;

import android.content.Context;

import com.vungle.ads.NativeAd;

public class VungleFactory {
    public NativeAd createNativeAd(Context context, String placementId) {
        return new NativeAd(context, placementId);
    }
}

/*
 * Stand-in for the Mintegral mediation adapter of Google Mobile Ads, which no registry serves:
 * its shared initializer (e) starts no ad SDK, so no Mintegral ad ever loads.
 */
package com.google.ads.mediation.mintegral;

import android.content.Context;

import java.util.Map;

public class MintegralMediationAdapter {
    public static final MintegralMediationAdapter e = new MintegralMediationAdapter();

    public void init(Map map, Context context, Object callback) {
    }
}

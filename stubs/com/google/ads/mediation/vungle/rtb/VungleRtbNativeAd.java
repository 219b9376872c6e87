/*
 * Stand-in for the Vungle mediation adapter's bidding native ad (an ad SDK, which no registry
 * serves): the load callback (u), the SDK ad (w), its media view (x), the bid markup (y) and the
 * factory of SDK ads (z). No ad is loaded here.
 */
package com.google.ads.mediation.vungle.rtb;

import com.google.ads.mediation.vungle.VungleFactory;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAdListener;
import com.vungle.ads.internal.ui.view.MediaView;

public class VungleRtbNativeAd implements NativeAdListener {
    public MediationAdLoadCallback u;
    public NativeAd w;
    public MediaView x;
    public String y;
    public VungleFactory z = new VungleFactory();
}

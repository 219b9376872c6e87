/*
 * Stand-in for the ObriVik ad SDK's interstitial wrapper: holds the loaded ad until a() destroys it.
 */
package com.github.obrivik.interstitial;

import frames.InterstitialAdHandle;

public final class a {
    public InterstitialAdHandle ad;

    public a(InterstitialAdHandle ad) {
        this.ad = ad;
    }

    public void a() {
        ad = null;
    }
}

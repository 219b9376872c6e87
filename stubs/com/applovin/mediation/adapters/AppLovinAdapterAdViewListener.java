/*
 * Stand-in for the AppLovin mediation adapter's banner listener: its ad-shown step does nothing,
 * since no ad is loaded.
 */
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
    }
}

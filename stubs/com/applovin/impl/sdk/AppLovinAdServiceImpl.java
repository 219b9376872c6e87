/*
 * Stand-in for the AppLovin ad SDK's ad service: its load-result step does nothing, since no ad
 * is loaded.
 */
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.ad.b;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdServiceImpl {
    public static void e(AppLovinAdLoadListener listener, b ad) {
    }
}

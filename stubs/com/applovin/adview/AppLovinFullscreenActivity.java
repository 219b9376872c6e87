/*
 * Stand-in for the AppLovin ad SDK's full-screen ad screen (no registry serves the SDK): the steps
 * the dispatchers run on it do nothing, since no ad is shown.
 */
package com.applovin.adview;

import com.applovin.impl.r2;

public class AppLovinFullscreenActivity {
    public static void d(AppLovinFullscreenActivity activity) {
    }

    public static void e(AppLovinFullscreenActivity activity, Long delay) {
    }

    public static void f(AppLovinFullscreenActivity activity, r2 presenter) {
    }
}

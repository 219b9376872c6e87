/*
 * Stand-in for the AppLovin ad debugger's screen filler (com.applovin.impl.p), which no registry
 * serves: AdDebuggerListener hands it the started debugger screen. The ad debugger is not
 * rebuilt, so the screen is left as it is.
 */
package com.applovin.impl;

import com.applovin.impl.sdk.l;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class p {

    private p() {
    }

    public static void b(n item, n2 details, l sdk, MaxDebuggerWaterfallSegmentsActivity activity) {
    }

    public static void c(n item, n2 details, l sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }
}

/*
 * Stand-in for the Pangle mediation adapter: only its log tag is read; no ad is mediated.
 */
package com.google.ads.mediation.pangle;

public final class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";

    private PangleMediationAdapter() {
    }
}

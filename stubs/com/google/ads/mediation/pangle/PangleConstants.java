/*
 * Stand-in for the Pangle mediation adapter's error helper: errors reported by the Pangle SDK or by
 * the adapter.
 */
package com.google.ads.mediation.pangle;

import com.google.android.gms.ads.AdError;

public final class PangleConstants {
    public static final String PANGLE_SDK_ERROR_DOMAIN = "com.pangle.ads";

    public static final String ERROR_DOMAIN = "com.google.ads.mediation.pangle";

    private PangleConstants() {
    }

    public static AdError createSdkError(int code, String message) {
        return new AdError(code, message, PANGLE_SDK_ERROR_DOMAIN);
    }

    /** An error of the adapter itself, such as a banner size Pangle can't show. */
    public static AdError createAdapterError(int code, String message) {
        return new AdError(code, message, ERROR_DOMAIN);
    }
}

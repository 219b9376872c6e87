/*
 * Stand-in for the Mobile Ads SDK's full screen content error (ads are not rebuilt): only the
 * error code type that FullScreenContentErrorInfo holds; no ad is shown, so no code is ever made.
 */
package com.google.android.libraries.ads.mobile.sdk.common;

public final class FullScreenContentError {
    public enum ErrorCode {
    }
}

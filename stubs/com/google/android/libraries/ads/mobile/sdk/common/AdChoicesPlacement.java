/*
 * Stand-in for the Google ads SDK's corner of a native ad where its AdChoices icon goes
 * (NativeAdConfig holds one); no ad is loaded, so none is placed.
 */
package com.google.android.libraries.ads.mobile.sdk.common;

public enum AdChoicesPlacement {
}

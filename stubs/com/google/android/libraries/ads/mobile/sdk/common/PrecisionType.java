/*
 * Stand-in for the Google ads SDK's precision type of an ad revenue value (AdValue holds and
 * compares one); no ad is loaded, so no value is made.
 */
package com.google.android.libraries.ads.mobile.sdk.common;

public final class PrecisionType {
}

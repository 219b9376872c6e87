/*
 * Stand-in for Google Mobile Ads' mediation initialization callback (Play services ads, not built
 * here): the callback a mediation adapter's initialization hands on.
 */
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
}

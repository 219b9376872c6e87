/*
 * Six ad formats from banner to retail media, in a fixed declaration order; getEntries returns the
 * list in c, built once from values() at class load.
 */
package com.yandex.mobile.ads.common;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AdType {

    /** Banner */
    BANNER,

    /** Interstitial */
    INTERSTITIAL,

    /** Rewarded */
    REWARDED,

    /** Native */
    NATIVE,

    /** App open ad */
    APP_OPEN_AD,

    /** Retail Media */
    RETAIL_MEDIA,
    ;

    private static final EnumEntries c = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return c;
    }
}

package com.yandex.mobile.ads.common;

import frames.EnumEntryList;

import kotlin.enums.a;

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

    /**
     * Built once in declaration order, and getEntries hands back this same list instance.
     */
    private static final EnumEntryList c = a.a(values());

    public static EnumEntryList getEntries() {
        return c;
    }
}

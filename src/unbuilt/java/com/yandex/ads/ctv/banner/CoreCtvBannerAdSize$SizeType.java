package com.yandex.ads.ctv.banner;

import frames.EnumEntryList;

import kotlin.enums.a;

public enum CoreCtvBannerAdSize$SizeType {

    /**
     * FIXED comes first, so its ordinal is 0 and FLEXIBLE's is 1.
     */
    FIXED,
    FLEXIBLE,
    ;

    private static final EnumEntryList $ENTRIES = a.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}

/*
 * Two size kinds, FIXED and FLEXIBLE, for CoreCtvBannerResponseAdSize; getEntries returns a list
 * built once at class load.
 */
package com.yandex.ads.ctv.banner;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CoreCtvBannerResponseAdSize$SizeType {

    FIXED,
    FLEXIBLE,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

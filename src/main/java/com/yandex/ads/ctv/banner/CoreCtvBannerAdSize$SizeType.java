/*
 * Two size kinds, FIXED and FLEXIBLE, for CoreCtvBannerAdSize; getEntries returns the list built
 * at class load.
 */
package com.yandex.ads.ctv.banner;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CoreCtvBannerAdSize$SizeType {

    FIXED,
    FLEXIBLE,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Two size kinds, FIXED and FLEXIBLE, for CoreCtvShowcaseResponseAdSize; getEntries returns a list
 * built once at class load.
 */
package com.yandex.ads.ctv.showcase;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CoreCtvShowcaseResponseAdSize$SizeType {

    FIXED,
    FLEXIBLE,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

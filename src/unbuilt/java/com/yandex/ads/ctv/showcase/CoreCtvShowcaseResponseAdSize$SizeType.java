package com.yandex.ads.ctv.showcase;

import frames.EnumEntryList;

import kotlin.enums.a;

public enum CoreCtvShowcaseResponseAdSize$SizeType {

    /**
     * Same names as CoreCtvShowcaseAdSize$SizeType, but values of the two types never compare
     * equal.
     */
    FIXED,
    FLEXIBLE,
    ;

    private static final EnumEntryList $ENTRIES = a.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}

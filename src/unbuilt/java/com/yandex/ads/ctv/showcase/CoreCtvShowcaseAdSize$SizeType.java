package com.yandex.ads.ctv.showcase;

import frames.EnumEntryList;

import kotlin.enums.a;

public enum CoreCtvShowcaseAdSize$SizeType {

    /**
     * Ordinals follow declaration order, so inserting a constant shifts every one after it.
     */
    FIXED,
    FLEXIBLE,
    ;

    private static final EnumEntryList $ENTRIES = a.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}

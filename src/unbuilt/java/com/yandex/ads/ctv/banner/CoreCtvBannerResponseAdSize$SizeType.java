package com.yandex.ads.ctv.banner;

import frames.EnumEntryList;

import kotlin.enums.a;

public enum CoreCtvBannerResponseAdSize$SizeType {

    /**
     * Same constants as CoreCtvBannerAdSize$SizeType, but a separate type with no implicit
     * conversion.
     */
    FIXED,
    FLEXIBLE,
    ;

    private static final EnumEntryList $ENTRIES = a.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}

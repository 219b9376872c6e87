package com.quarilin.ads.consentmanagement.base;

import frames.EnumEntryList;

import kotlin.enums.a;

public enum CmpDebugGeo {
    EEA,
    US,
    OTHER;

    /**
     * Built once from values(), and getEntries returns this same list every time.
     */
    private static final EnumEntryList $ENTRIES = a.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}

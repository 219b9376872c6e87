/*
 * Three debug geographies, EEA, US and OTHER; getEntries returns a list built once at class load.
 */
package com.quarilin.ads.consentmanagement.base;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CmpDebugGeo {
    EEA,
    US,
    OTHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

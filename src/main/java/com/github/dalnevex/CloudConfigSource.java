/*
 * Three labels for where config values come from (CACHE, FIREBASE or HTTP), listed in declaration
 * order by getEntries.
 */
package com.github.dalnevex;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CloudConfigSource {
    CACHE,
    FIREBASE,
    HTTP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

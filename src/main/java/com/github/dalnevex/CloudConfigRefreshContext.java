/*
 * Two refresh contexts, FOREGROUND or BACKGROUND, with getEntries listing both in declaration
 * order.
 */
package com.github.dalnevex;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CloudConfigRefreshContext {
    FOREGROUND,
    BACKGROUND;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

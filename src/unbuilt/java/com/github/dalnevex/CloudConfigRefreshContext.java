package com.github.dalnevex;

import frames.EnumEntries;

import kotlin.enums.EnumEntriesHelper;

public enum CloudConfigRefreshContext {
    FOREGROUND,
    BACKGROUND;

    /**
     * Entries are cached once at class initialization from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

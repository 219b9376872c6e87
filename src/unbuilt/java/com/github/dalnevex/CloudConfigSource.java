package com.github.dalnevex;

import frames.EnumEntries;

import kotlin.enums.EnumEntriesHelper;

/**
 * CACHE, FIREBASE and HTTP have ordinals 0, 1 and 2 in that order.
 */
public enum CloudConfigSource {
    CACHE,
    FIREBASE,
    HTTP;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

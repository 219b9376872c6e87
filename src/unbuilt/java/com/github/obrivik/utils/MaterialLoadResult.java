package com.github.obrivik.utils;

import frames.EnumEntries;

import kotlin.enums.EnumEntriesHelper;

/**
 * SUCCESS is declared first, and both failure kinds follow it by ordinal.
 */
public enum MaterialLoadResult {
    SUCCESS,
    TRANSIENT_FAILURE,
    PERMANENT_FAILURE;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Three outcome labels for a material load, splitting success from transient and permanent
 * failure; the enum carries no data or logic.
 */
package com.github.obrivik.utils;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum MaterialLoadResult {
    SUCCESS,
    TRANSIENT_FAILURE,
    PERMANENT_FAILURE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

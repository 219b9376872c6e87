package com.quarilin.ads.consentmanagement.base;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Result of operations related to the CMP presentation.
 */
public enum CmpPresentationResult {
    SUCCESS,
    NOT_REQUIRED;

    /**
     * Built once, so every call to getEntries returns the same list instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

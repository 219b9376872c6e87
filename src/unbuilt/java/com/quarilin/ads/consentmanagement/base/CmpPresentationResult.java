package com.quarilin.ads.consentmanagement.base;

import frames.EnumEntryList;

import kotlin.enums.a;

/**
 * Result of operations related to the CMP presentation.
 */
public enum CmpPresentationResult {
    SUCCESS,
    NOT_REQUIRED;

    /**
     * Built once, so every call to getEntries returns the same list instance.
     */
    private static final EnumEntryList $ENTRIES = a.a(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}

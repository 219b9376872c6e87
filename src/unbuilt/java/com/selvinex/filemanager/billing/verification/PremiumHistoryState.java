package com.selvinex.filemanager.billing.verification;

import frames.EnumEntries;

import kotlin.enums.EnumEntriesHelper;

public enum PremiumHistoryState {
    NEVER,
    CURRENT,
    LAPSED,
    /**
     * UNKNOWN is a constant of its own, distinct from NEVER, and listed last.
     */
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

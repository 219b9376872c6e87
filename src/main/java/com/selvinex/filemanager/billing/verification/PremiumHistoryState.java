/*
 * Four labels for a user's premium history, NEVER, CURRENT and LAPSED plus a separate UNKNOWN,
 * with no behaviour attached.
 */
package com.selvinex.filemanager.billing.verification;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PremiumHistoryState {
    NEVER,
    CURRENT,
    LAPSED,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

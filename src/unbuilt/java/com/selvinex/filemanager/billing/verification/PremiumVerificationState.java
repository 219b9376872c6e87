package com.selvinex.filemanager.billing.verification;

import frames.EnumEntries;

import kotlin.enums.EnumEntriesHelper;

/**
 * Four states in fixed declaration order, which both ordinal() and getEntries() follow.
 */
public enum PremiumVerificationState {
    LOCAL_TRUSTED,
    SERVER_VERIFIED,
    RETRY_PENDING,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

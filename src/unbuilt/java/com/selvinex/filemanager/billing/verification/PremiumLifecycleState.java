package com.selvinex.filemanager.billing.verification;

import frames.EnumEntries;

import kotlin.enums.EnumEntriesHelper;

/**
 * Nine constants, whose declaration order fixes both ordinal() and the order getEntries() returns.
 */
public enum PremiumLifecycleState {
    ACTIVE,
    GRACE,
    CANCELED_ACTIVE,
    ON_HOLD,
    PAUSED,
    EXPIRED,
    REVOKED,
    PENDING,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

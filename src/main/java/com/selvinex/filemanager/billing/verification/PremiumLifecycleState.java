/*
 * Nine lifecycle labels for a premium subscription: ACTIVE, GRACE and CANCELED_ACTIVE, then
 * ON_HOLD, PAUSED, EXPIRED and REVOKED, plus PENDING and UNKNOWN.
 */
package com.selvinex.filemanager.billing.verification;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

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

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

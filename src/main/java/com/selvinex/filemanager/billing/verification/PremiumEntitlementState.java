/*
 * Two-state premium entitlement flag, ACTIVE or INACTIVE, with getEntries returning both in
 * declaration order.
 */
package com.selvinex.filemanager.billing.verification;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PremiumEntitlementState {
    ACTIVE,
    INACTIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

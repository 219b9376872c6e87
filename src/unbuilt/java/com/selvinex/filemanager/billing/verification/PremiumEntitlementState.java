package com.selvinex.filemanager.billing.verification;

import frames.EnumEntries;

import kotlin.enums.EnumEntriesHelper;

/**
 * Two states only: getEntries() holds exactly ACTIVE and INACTIVE, in order.
 */
public enum PremiumEntitlementState {
    ACTIVE,
    INACTIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

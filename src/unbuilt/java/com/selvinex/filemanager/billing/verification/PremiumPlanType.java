package com.selvinex.filemanager.billing.verification;

import frames.EnumEntries;

import kotlin.enums.EnumEntriesHelper;

public enum PremiumPlanType {
    WEEK,
    MONTH,
    YEAR,
    LIFETIME,
    /**
     * UNKNOWN and NONE are distinct values, and both follow LIFETIME by ordinal.
     */
    UNKNOWN,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

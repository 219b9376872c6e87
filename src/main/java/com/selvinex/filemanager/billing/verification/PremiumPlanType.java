/*
 * Six plan labels, WEEK, MONTH, YEAR and LIFETIME, plus UNKNOWN and NONE kept as two distinct
 * constants.
 */
package com.selvinex.filemanager.billing.verification;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PremiumPlanType {
    WEEK,
    MONTH,
    YEAR,
    LIFETIME,
    UNKNOWN,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Four labels for what a recall offer emphasises: DISCOUNT, FREE_TRIAL, FLEXIBLE_PLAN or ONE_TIME,
 * with no attached data.
 */
package com.selvinex.filemanager.billing.scene;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RecallOfferHighlight {
    DISCOUNT,
    FREE_TRIAL,
    FLEXIBLE_PLAN,
    ONE_TIME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

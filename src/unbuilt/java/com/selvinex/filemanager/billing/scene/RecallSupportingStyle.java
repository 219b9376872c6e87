package com.selvinex.filemanager.billing.scene;

import frames.EnumEntries;

import kotlin.enums.EnumEntriesHelper;

public enum RecallSupportingStyle {
    /**
     * NONE is declared first, so its ordinal() is zero.
     */
    NONE,
    PROMOTION,
    COMPARISON;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

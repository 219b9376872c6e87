package com.selvinex.filemanager.billing.scene;

import frames.EnumEntries;

import kotlin.enums.EnumEntriesHelper;

/**
 * getEntries() lists the three outcomes in declaration order: SHOWN, UNAVAILABLE, IGNORED.
 */
public enum RecallOfferResolveResult {
    SHOWN,
    UNAVAILABLE,
    IGNORED;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

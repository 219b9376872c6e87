/*
 * Three outcomes of resolving a recall offer: SHOWN, UNAVAILABLE or IGNORED; the enum holds only
 * these constants.
 */
package com.selvinex.filemanager.billing.scene;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RecallOfferResolveResult {
    SHOWN,
    UNAVAILABLE,
    IGNORED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

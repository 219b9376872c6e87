/*
 * Three display modes for the premium header, FREE, LAPSED or MEMBER, listed in declaration order
 * by getEntries.
 */
package com.selvinex.filemanager.ui.navigation;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PremiumHeaderUiState$Mode {
    FREE,
    LAPSED,
    MEMBER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

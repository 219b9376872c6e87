package com.selvinex.filemanager.ui.navigation;

import frames.EnumEntries;

import kotlin.enums.EnumEntriesHelper;

/**
 * Three header modes, with LAPSED between FREE and MEMBER by ordinal.
 */
public enum PremiumHeaderUiState$Mode {
    FREE,
    LAPSED,
    MEMBER;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Three styles for supporting content in a recall scene, where NONE is the choice that adds no
 * supporting style.
 */
package com.selvinex.filemanager.billing.scene;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RecallSupportingStyle {
    NONE,
    PROMOTION,
    COMPARISON;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Two-value tag telling IMAGE from VIDEO resources, with getEntries listing both in declaration
 * order.
 */
package com.github.obrivik.utils;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ResourceType {
    IMAGE,
    VIDEO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

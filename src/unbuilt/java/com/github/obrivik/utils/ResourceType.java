package com.github.obrivik.utils;

import frames.EnumEntries;

import kotlin.enums.EnumEntriesHelper;

public enum ResourceType {
    IMAGE,
    VIDEO;

    /**
     * Two entries only, IMAGE then VIDEO, fixed at class initialization.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

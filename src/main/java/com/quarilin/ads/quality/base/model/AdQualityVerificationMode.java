/*
 * Two verification modes, fast and long, with entries cached once in $ENTRIES.
 */
package com.quarilin.ads.quality.base.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AdQualityVerificationMode {
    FAST_VERIFICATION,
    LONG_VERIFICATION();

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

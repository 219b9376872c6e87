/*
 * Incident actions, each paired with a lowercase string code, for example "block" for BLOCK, which
 * a() returns; entries are cached once in $ENTRIES.
 */
package com.quarilin.ads.quality.base.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AdQualityVerificationIncidentAction {
    BLOCK("block"),
    REPORT("report"),
    EXECUTE("execute");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    AdQualityVerificationIncidentAction(String value) {
        this.value = value;
    }

    public final String a() {
        return this.value;
    }
}

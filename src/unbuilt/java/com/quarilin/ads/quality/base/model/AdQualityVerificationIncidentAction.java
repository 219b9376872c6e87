package com.quarilin.ads.quality.base.model;

import frames.EnumEntryList;

import kotlin.enums.a;

public enum AdQualityVerificationIncidentAction {
    /**
     * Each value is the lowercase form of the constant's name and is returned by a().
     */
    BLOCK("block"),
    REPORT("report"),
    EXECUTE("execute");

    private static final EnumEntryList $ENTRIES = a.a(values());

    private final String value;

    AdQualityVerificationIncidentAction(String value) {
        this.value = value;
    }

    public final String a() {
        return this.value;
    }
}

/*
 * Incident types, each holding a string code that is its constant name in lowercase, for example
 * "time_limit" for TIME_LIMIT, kept in a private field.
 */
package com.quarilin.ads.quality.base.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AdQualityVerificationIncidentType {
    TIME_LIMIT("time_limit"),
    CLICKS_THRESHOLD("clicks_threshold"),
    INCIDENT_REPORT("incident_report");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    AdQualityVerificationIncidentType(String value) {
        this.value = value;
    }
}

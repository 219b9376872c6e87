package com.quarilin.ads.quality.base.model;

import frames.EnumEntryList;

import kotlin.enums.a;

public enum AdQualityVerificationIncidentType {
    /**
     * Each constant stores a lowercase snake_case string matching its name.
     */
    TIME_LIMIT("time_limit"),
    CLICKS_THRESHOLD("clicks_threshold"),
    INCIDENT_REPORT("incident_report");

    private static final EnumEntryList $ENTRIES = a.a(values());

    private final String value;

    AdQualityVerificationIncidentType(String value) {
        this.value = value;
    }
}

package com.google.android.libraries.ads.mobile.sdk.common;

import frames.EnumEntryList;

public enum RequestConfiguration$PublisherPrivacyPersonalizationState {
    /**
     * Each constant has a fixed int from getValue, so reordering constants does not change these
     * numbers.
     */
    DEFAULT(0), ENABLED(1), DISABLED(2);

    private static final EnumEntryList c = kotlin.enums.a.a(values());

    public static EnumEntryList a() {
        return c;
    }

    private final int value;

    RequestConfiguration$PublisherPrivacyPersonalizationState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}

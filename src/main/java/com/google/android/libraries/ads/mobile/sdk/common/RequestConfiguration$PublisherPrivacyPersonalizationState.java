/*
 * Three personalization states, each with an int code of 0, 1 or 2 in declaration order that
 * getValue returns; a() returns the list in c, built once from values().
 */
package com.google.android.libraries.ads.mobile.sdk.common;

import kotlin.enums.EnumEntries;

public enum RequestConfiguration$PublisherPrivacyPersonalizationState {
    DEFAULT(0), ENABLED(1), DISABLED(2);

    private static final EnumEntries c = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries a() {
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

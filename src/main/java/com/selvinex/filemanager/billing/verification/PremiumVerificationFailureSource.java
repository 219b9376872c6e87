/*
 * Three labels for where a premium verification failure came from: NETWORK, SERVER or
 * CONFIGURATION, with no data or behaviour attached.
 */
package com.selvinex.filemanager.billing.verification;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PremiumVerificationFailureSource {
    NETWORK,
    SERVER,
    CONFIGURATION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

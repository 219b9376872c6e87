package com.selvinex.filemanager.billing.verification;

import frames.EnumEntries;

import kotlin.enums.EnumEntriesHelper;

public enum PremiumVerificationFailureSource {
    NETWORK,
    SERVER,
    CONFIGURATION;

    /**
     * Built once from values(), so entries follow the order NETWORK, SERVER, CONFIGURATION.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

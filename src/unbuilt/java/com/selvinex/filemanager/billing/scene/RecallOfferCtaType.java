package com.selvinex.filemanager.billing.scene;

import frames.EnumEntries;

import kotlin.enums.EnumEntriesHelper;

public enum RecallOfferCtaType {
    CLAIM_OFFER,
    START_FREE_TRIAL,
    UNLOCK_PREMIUM,
    GET_LIFETIME;

    /**
     * The entries list is built once from values() when the enum class initializes.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

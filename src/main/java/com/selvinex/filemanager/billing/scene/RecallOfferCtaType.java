/*
 * Four call-to-action labels for a recall offer (claim, start free trial, unlock premium, get
 * lifetime), listed in order by getEntries.
 */
package com.selvinex.filemanager.billing.scene;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RecallOfferCtaType {
    CLAIM_OFFER,
    START_FREE_TRIAL,
    UNLOCK_PREMIUM,
    GET_LIFETIME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

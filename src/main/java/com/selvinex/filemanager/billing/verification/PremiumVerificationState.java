/*
 * Four labels for how premium status was verified: trusted locally, verified by a server, pending
 * a retry, or UNKNOWN.
 */
package com.selvinex.filemanager.billing.verification;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PremiumVerificationState {
    LOCAL_TRUSTED,
    SERVER_VERIFIED,
    RETRY_PENDING,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

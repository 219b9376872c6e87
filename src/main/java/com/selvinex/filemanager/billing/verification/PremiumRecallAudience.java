/*
 * Three recall audiences, each tied to a fixed analytics string returned by getAnalyticsValue.
 */
package com.selvinex.filemanager.billing.verification;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PremiumRecallAudience {
    BROWSE("browse"),
    /**
     * The analytics string differs from the constant name here (PAYMENT_CANCEL reports "cancel"),
     * so renaming a constant leaves what analytics receives unchanged.
     */
    PAYMENT_CANCEL("cancel"),
    LAPSED("lapsed");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String analyticsValue;

    PremiumRecallAudience(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getAnalyticsValue() {
        return analyticsValue;
    }
}

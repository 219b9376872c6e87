/*
 * Pairs each product problem label with a fixed string for analytics, which is read back through
 * getAnalyticsValue.
 */
package com.selvinex.filemanager.billing;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PremiumProductIssue {
    /**
     * NONE carries an empty string rather than null, so every constant yields a non-null analytics
     * value.
     */
    NONE(""),
    PRODUCT_UNAVAILABLE("product_unavailable"),
    BASE_PLAN_UNAVAILABLE("base_plan_unavailable"),
    OFFER_UNAVAILABLE("offer_unavailable"),
    OFFER_FALLBACK("offer_fallback");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once per constant by the constructor and never reassigned.
     */
    private final String analyticsValue;

    PremiumProductIssue(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getAnalyticsValue() {
        return analyticsValue;
    }
}

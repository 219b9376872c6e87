/*
 * Stand-in for the Google Play Billing library (com.android.billingclient.api), which no registry
 * serves: the product type ("subs" or "inapp") whose purchases are asked for.
 */
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public final String productType;

    QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static final class Builder {
        public String value;

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(value);
        }
    }
}

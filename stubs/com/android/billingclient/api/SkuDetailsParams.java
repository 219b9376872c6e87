/*
 * Stand-in for the Google Play Billing library (com.android.billingclient.api), a billing service
 * and so not rebuilt: which products of which type ("subs" or "inapp") a store details query asks
 * for.
 */
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
    public final String skuType;
    public final List<String> skusList;

    public SkuDetailsParams(String skuType, List<String> skusList) {
        this.skuType = skuType;
        this.skusList = skusList;
    }
}

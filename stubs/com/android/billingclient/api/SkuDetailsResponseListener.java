/*
 * Stand-in for the Google Play Billing library (com.android.billingclient.api), a billing service
 * and so not rebuilt: the listener given the store details of products in the older API.
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList);
}

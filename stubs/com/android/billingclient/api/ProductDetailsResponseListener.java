/*
 * Stand-in for the Google Play Billing library (com.android.billingclient.api), which no registry
 * serves: the listener given the store details of products.
 */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, List productDetails);
}

/*
 * Stand-in for the Google Play Billing library (com.android.billingclient.api), which no registry
 * serves: the purchase token to acknowledge.
 */
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public String purchaseToken;
}

/*
 * Stand-in for the Google Play Billing library (com.android.billingclient.api), which no registry
 * serves: the listener told whether a purchase was acknowledged.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAckResult(BillingResult result);
}

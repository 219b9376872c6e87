/*
 * Stand-in for the Google Play Billing library (com.android.billingclient.api), which no registry
 * serves: the listener told when the billing connection is set up.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}

/*
 * Stand-in for the Google Play Billing library (com.android.billingclient.api), which no registry
 * serves: the listener told how a purchase flow ended.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List purchases);
}

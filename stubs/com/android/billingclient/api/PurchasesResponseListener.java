/*
 * Stand-in for the Google Play Billing library (com.android.billingclient.api), which no registry
 * serves: the listener given the purchases the account owns.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List purchases);
}

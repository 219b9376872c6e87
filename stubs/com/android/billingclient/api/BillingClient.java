/*
 * Stand-in for the Google Play Billing library's client (com.android.billingclient.api), which is
 * a billing service and so not rebuilt. There is no store here: the connection sets up, the account owns nothing, no
 * product details come back and a purchase flow cannot start (billing unavailable), so every
 * purchase ends unpaid. Only code among the tests puts a purchase into `owned`.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    static final List<Purchase> owned = Collections.synchronizedList(new ArrayList<>());

    public final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(0, ""));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List result = new ArrayList();
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (params.productType.equals(purchase.json.optString("productType", "subs"))) {
                    result.add(purchase);
                }
            }
        }
        responseListener.onQueryPurchasesResponse(new BillingResult(0, ""), result);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        responseListener.onProductDetailsResponse(new BillingResult(3, "No store on this device"), new ArrayList());
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        responseListener.onSkuDetailsResponse(new BillingResult(3, "No store on this device"), new ArrayList<>());
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(3, "No store on this device");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        boolean found = false;
        synchronized (owned) {
            for (Purchase purchase : owned) {
                found |= purchase.getPurchaseToken().equals(params.purchaseToken);
            }
        }
        responseListener.onAckResult(new BillingResult(found ? 0 : 8, ""));
    }

    public static final class Builder {
        public final Context context;
        public PurchasesUpdatedListener listener;
        public Object retryPolicy;
        public boolean enablePendingPurchases;

        public Builder(Context context) {
            this.context = context;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}

/*
 * Stand-in for the Google Play Billing library (com.android.billingclient.api), which no registry
 * serves: a product's store details, read from its JSON: id and, for one-time
 * products, the offer token.
 */
package com.android.billingclient.api;

import org.json.JSONObject;

public final class ProductDetails {
    public final JSONObject json;
    public final String productId;

    public ProductDetails(String json) throws org.json.JSONException {
        this.json = new JSONObject(json);
        this.productId = this.json.optString("productId");
    }

    public OfferDetails getOfferDetails() {
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new OfferDetails(offer.optString("offerToken", null));
    }

    public static final class OfferDetails {
        public final String offerToken;

        OfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }
    }
}

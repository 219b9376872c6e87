/*
 * Stand-in for the Google Play Billing library (com.android.billingclient.api), which no registry
 * serves: a purchase the account owns, read from its JSON (token, product ids, order
 * id, purchase time and state, acknowledged).
 */
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject json;

    public Purchase(String json) throws org.json.JSONException {
        this.json = new JSONObject(json);
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken", json.optString("token"));
    }

    public ArrayList getProducts() {
        ArrayList products = new ArrayList();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return products;
    }
}

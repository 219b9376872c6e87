/*
 * The older purchase page's billing (SubscribeFragment), on the store's SkuDetails: it asks the
 * store for the monthly and yearly plans and the lifetime product, launches a purchase of one and
 * restores through the app's billing (PremiumBilling), whose client and owned state it shares.
 */
package com.selvinex.filemanager.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import frames.PremiumBilling;
import frames.PremiumKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscriptionManager {
    private static final SubscriptionManager INSTANCE = new SubscriptionManager();

    public static SubscriptionManager getInstance() {
        return INSTANCE;
    }

    /** The monthly and yearly plans, by product id; the callback gets nothing when the store gives none. */
    public void querySubscriptionSkus(Function1<Map<String, SkuDetails>, Unit> callback) {
        query("subs", Arrays.asList("esuper_1month", "idesuper_1year"), callback);
    }

    public void queryLifetimeSkus(Function1<Map<String, SkuDetails>, Unit> callback) {
        query("inapp", Collections.singletonList(PremiumKeys.getLifetimeProductId()), callback);
    }

    private void query(String type, List<String> ids, Function1<Map<String, SkuDetails>, Unit> callback) {
        BillingClient client = PremiumBilling.getInstance().billingClient;
        if (client == null) {
            return;
        }
        client.querySkuDetailsAsync(new SkuDetailsParams(type, ids), (result, list) -> {
            if (result.responseCode != 0 || list == null || list.isEmpty()) {
                return;
            }
            Map<String, SkuDetails> byId = new LinkedHashMap<>();
            for (SkuDetails details : list) {
                byId.put(details.getSku(), details);
            }
            callback.invoke(byId);
        });
    }

    /** The purchase's result comes to PremiumBilling's listener, which reads the page's source. */
    public void purchase(Activity activity, SkuDetails sku, String source) {
        PremiumBilling billing = PremiumBilling.getInstance();
        BillingClient client = billing.billingClient;
        if (client == null || activity == null) {
            return;
        }
        billing.source = source;
        BillingFlowParams params = new BillingFlowParams();
        params.skuDetailsList = Collections.singletonList(sku);
        client.launchBillingFlow(activity, params);
    }

    public void restorePurchases() {
        PremiumBilling.getInstance().refreshStatusAndRestore(null, "google_play_restored");
    }

    public boolean isPremium() {
        return PremiumBilling.isOwned();
    }
}

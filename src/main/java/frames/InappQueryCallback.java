/*
 * Receives the store details of the premium products for one product query: kind 0 the
 * subscriptions, kind 1 the one-time products. The details go to the query's waiting callbacks
 * by product id. A failed answer is asked again up to twice, 1 s then 2 s later, while the query
 * is still the active one; then the callbacks get what there is (nothing).
 */
package frames;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InappQueryCallback implements ProductDetailsResponseListener {
    public final PremiumBilling billing;
    public final long queryId;
    public final int retryCount;
    public final int kind;

    public InappQueryCallback(PremiumBilling billing, long queryId, int retryCount, int kind) {
        this.billing = billing;
        this.queryId = queryId;
        this.retryCount = retryCount;
        this.kind = kind;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List productDetails) {
        TimeoutTracker tracker = kind == 0 ? billing.subsTimeoutTracker : billing.inappTimeoutTracker;
        if (result.responseCode != 0 && retryCount + 1 < 3 && tracker.consume(queryId)) {
            DelayedExecutor.postDelayed(1000L << retryCount, () -> {
                if (kind == 0) {
                    billing.querySubscriptions(retryCount + 1, queryId);
                } else {
                    billing.queryInappPurchases(retryCount + 1, queryId);
                }
            });
            return;
        }
        if (result.responseCode != 0) {
            AnalyticsLogger2.logEvent("premium_query", (kind == 0 ? "subs_failed_" : "inapp_failed_") + result.responseCode);
        }
        Map byId = new HashMap();
        if (productDetails != null) {
            for (Object item : productDetails) {
                ProductDetails details = (ProductDetails) item;
                byId.put(details.productId, details);
            }
        }
        tracker.finish(queryId, byId);
    }
}

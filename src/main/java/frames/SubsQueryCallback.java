/*
 * Joins the two halves of PremiumBilling.queryPurchases (subscription and one-time product
 * details): each half's results go into one map; when both have come, the result is kept as the
 * billing's cached status for these product ids and handed to the caller's callback.
 */
package frames;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class SubsQueryCallback implements QueryCallback {
    public final PremiumBilling billing;
    public final Map results;
    public final AtomicInteger remaining;
    public final List productIds;
    public final QueryCallback callback;

    public SubsQueryCallback(PremiumBilling billing, Map results, AtomicInteger remaining, List productIds, QueryCallback callback) {
        this.billing = billing;
        this.results = results;
        this.remaining = remaining;
        this.productIds = productIds;
        this.callback = callback;
    }

    @Override
    public void onResult(Map offerMap) {
        synchronized (results) {
            results.putAll(offerMap);
        }
        if (remaining.decrementAndGet() != 0) {
            return;
        }
        Map all;
        synchronized (results) {
            all = new HashMap(results);
        }
        if (!all.isEmpty()) {
            billing.cachedStatus = new CachedPurchaseStatus(productIds, all, SystemClock.elapsedRealtime());
        }
        callback.onResult(all);
    }
}

/*
 * Receives the purchases the account owns, for PremiumBilling's status refresh: kind 0 the
 * subscriptions, kind 2 the one-time products. A failed query marks its side failed (state 4),
 * an answer stores the purchases (state 2); once neither side is running, refreshStatus settles
 * the premium status from both.
 */
package frames;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QueryResponseListener implements PurchasesResponseListener {
    public final PremiumBilling billing;
    public final int kind;

    public QueryResponseListener(PremiumBilling billing, int kind) {
        this.billing = billing;
        this.kind = kind;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        boolean ok = result.responseCode == 0;
        List owned = ok && purchases != null ? new ArrayList(purchases) : Collections.EMPTY_LIST;
        synchronized (billing.lock) {
            switch (kind) {
                case 0:
                    billing.subsList = owned;
                    billing.subsState = ok ? 2 : 4;
                    break;
                case 2:
                    billing.inappList = owned;
                    billing.inappState = ok ? 2 : 4;
                    break;
                default:
                    throw new IllegalStateException("kind " + kind);
            }
        }
        billing.refreshStatus();
    }
}

/*
 * Holds one attempt count and three untyped slots whose meaning depends on the method that runs.
 * accept treats them as media3's event dispatcher (window index and period id), load event info and
 * load data, and tells a media source listener that the load started. onAckResult treats them
 * as billing owner, token and purchase. invoke treats them as host and two yads values. The
 * constructor used must match the method that will later run, or the casts fail.
 */
package frames;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public final class PurchaseAckCallback implements Acceptor, yads.d03, AcknowledgePurchaseResponseListener {
    public final int attempt;
    public final Object listener;
    public final Object purchase;
    public final Object purchaseToken;

    public PurchaseAckCallback(CacheCallback cacheCallback, LoadEventInfo productInfo, MediaLoadData consumeOptions, int attempt) {
        this.listener = cacheCallback;
        this.purchaseToken = productInfo;
        this.purchase = consumeOptions;
        this.attempt = attempt;
    }

    public PurchaseAckCallback(int attempt, Object listener, Object purchaseToken, Object purchase) {
        this.listener = listener;
        this.attempt = attempt;
        this.purchaseToken = purchaseToken;
        this.purchase = purchase;
    }

    @Override
    public final void accept(Object obj) {
        CacheCallback cacheCallback = (CacheCallback) this.listener;
        // media3 1.4's listener takes no retry count, so the attempt is not passed on.
        ((MediaSourceEventListener) obj).onLoadStarted(cacheCallback.index, (MediaSource.MediaPeriodId) cacheCallback.mediaId, (LoadEventInfo) this.purchaseToken, (MediaLoadData) this.purchase);
    }

    /**
     * Response 0 releases the token as client_success. Any code that is not retried, or a retry
     * past the limit, releases it as client_failed.
     */
    public final void onAckResult(BillingResult billingResponse) {
        PremiumBilling premiumBilling = (PremiumBilling) this.listener;
        String token = (String) this.purchaseToken;
        Purchase purchase = (Purchase) this.purchase;
        int responseCode = billingResponse.responseCode;
        if (responseCode == 0) {
            premiumBilling.releaseAckToken(token, "client_success");
            return;
        }
        int attempt = this.attempt;
        // Only codes -1, 2, 12 and 6 are retried. Because attempt + 1 must stay below 3, attempts
        // 0 and 1 reschedule and attempt 2 fails.
        if (responseCode == -1 || responseCode == 2 || responseCode == 12 || responseCode == 6) {
            if (attempt + 1 < 3) {
                AnalyticsLogger2.logEvent("premium_ack_flow", "client_retry");
                // The delay doubles each attempt: 1000 << 0 is 1000 ms and 1000 << 1 is 2000 ms.
                DelayedExecutor.schedule(1000L << attempt, new AckRetryRunnable(premiumBilling, purchase, attempt, 1));
                return;
            }
        }
        premiumBilling.releaseAckToken(token, "client_failed");
    }

    @Override
    public final void invoke(Object obj) {
        yads.ge host = (yads.ge) this.listener;
        yads.e24 first = (yads.e24) this.purchaseToken;
        yads.nh0.a(host, this.attempt, first, (yads.e24) this.purchase, (yads.ie) obj);
    }
}

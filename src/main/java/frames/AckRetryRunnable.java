/*
 * Acknowledges a purchase again after the billing client threw: the next try of PremiumBilling's
 * acknowledgePurchase (kind 0).
 */
package frames;

import com.android.billingclient.api.Purchase;

public final class AckRetryRunnable implements Runnable {
    public final PremiumBilling billing;
    public final Purchase purchase;
    public final int retryCount;
    public final int kind;

    public AckRetryRunnable(PremiumBilling billing, Purchase purchase, int retryCount, int kind) {
        this.billing = billing;
        this.purchase = purchase;
        this.retryCount = retryCount;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                billing.acknowledgePurchase(purchase, retryCount + 1);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}

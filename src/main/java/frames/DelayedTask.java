/*
 * Runnable that runs a purchase query again on a PremiumBilling. Kind 0 calls queryInappPurchases
 * and any other kind calls querySubscriptions, each with the stored count.
 */
package frames;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final long count;
    public final int attempt;
    public final PremiumBilling premiumBilling;

    public DelayedTask(PremiumBilling premiumBilling, long count, int attempt, int kind) {
        this.kind = kind;
        this.premiumBilling = premiumBilling;
        this.count = count;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int attempt = this.attempt;
        long count = this.count;
        PremiumBilling premiumBilling = this.premiumBilling;
        switch (kind) {
            case 0:
                // The attempt is raised by one here, so a task built with attempt 2 queries with
                // attempt 3.
                premiumBilling.queryInappPurchases(attempt + 1, count);
                break;
            default:
                premiumBilling.querySubscriptions(attempt + 1, count);
                break;
        }
    }
}

/*
 * Stand-in for the Play Billing library's internal result listener (a billing service): takes the
 * result of a request.
 */
package frames;

import com.android.billingclient.api.BillingResult;

public interface ResultConsumer {
    void accept(BillingResult result);
}

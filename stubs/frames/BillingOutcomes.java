/*
 * Stand-in for the Play Billing library's fixed billing results (billing is not rebuilt): a
 * disconnected service and a failed call.
 */
package frames;

import com.android.billingclient.api.BillingResult;

public final class BillingOutcomes {
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult CALL_FAILED = new BillingResult(6, "An internal error occurred.");

    private BillingOutcomes() {
    }
}

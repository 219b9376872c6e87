/*
 * Stand-in for the Play Billing library's client internals (a billing service): the connection
 * that logs the outcome of each request; here to the device log.
 */
package frames;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzjd;

public class BillingService {
    public void logResult(int requestType, zzjd reason, BillingResult result) {
        Log.v("BillingService", "request " + requestType + " " + reason + ": " + result.responseCode + " " + result.debugMessage);
    }
}

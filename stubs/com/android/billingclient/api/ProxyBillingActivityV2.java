/*
 * Stand-in for the Play Billing library's proxy activity for external-link flows (billing): it
 * holds the receiver its caller hands in and finishes; no purchase flow starts here, so nothing
 * ever launches it.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** The caller's receiver for the flow's result. */
    public ResultReceiver k;
}

/*
 * Stand-in for the Play Billing library's internal logger (com.google.android.gms.internal
 * .play_billing.a): the billing test companion's connection logs through it; here it writes to the
 * device log only.
 */
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

public final class a {
    /** The log level the billing library logs at (Log.VERBOSE). */
    public static final int a = Log.VERBOSE;

    public static void h(String tag, String message) {
        Log.v(tag, message);
    }

    /** The billing result an activity's answer carries: its response code, 6 (error) without one. */
    public static BillingResult e(Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null) {
            Log.v(tag, "Got null intent!");
            return new BillingResult(6, "An internal error occurred.");
        }
        Object code = intent.getExtras().get("RESPONSE_CODE");
        int responseCode = code instanceof Integer ? (Integer) code : 6;
        return new BillingResult(responseCode, intent.getStringExtra("DEBUG_MESSAGE"));
    }

    /** The answer bundle of a billing call that failed: the result's code and message, and the reason. */
    public static Bundle c(BillingResult result, zzjd reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", result.responseCode);
        bundle.putString("DEBUG_MESSAGE", result.debugMessage);
        bundle.putInt("LOG_REASON", reason.zza());
        return bundle;
    }
}

/*
 * Stand-in for the Google Play Billing library (com.android.billingclient.api), which no registry
 * serves: a response code (0 ok, 1 user canceled, 3 billing unavailable, 7 already owned,
 * 8 not owned) with its message.
 */
package com.android.billingclient.api;

public final class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}

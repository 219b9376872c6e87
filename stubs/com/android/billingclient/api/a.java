/*
 * Stand-in for the Play Billing library's client (com.android.billingclient.api.a; billing is not
 * rebuilt): its lock, its bound billing service and its context. No billing service binds here,
 * so the service stays null and each call answers that the service is disconnected.
 */
package com.android.billingclient.api;

import android.content.Context;

import frames.BillingService;

public class a {
    public final Object a_10 = new Object();
    public BillingService i;
    public final Context g;

    public a(Context context) {
        this.g = context;
    }
}

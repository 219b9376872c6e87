/*
 * Stand-in for a message of the Play Billing library's internals
 * (com.google.android.gms.internal.play_billing.d0), which no registry serves: a flag and a count
 * that BillingBuilderFlags sets. No billing message reaches the app here.
 */
package com.google.android.gms.internal.play_billing;

public final class d0 extends i {
    public boolean flag;
    public int count;

    public static void o(d0 message, boolean flag) {
        message.flag = flag;
    }

    public static void p(d0 message, int count) {
        message.count = count;
    }

    @Override
    public Object h(int method) {
        return null;
    }
}

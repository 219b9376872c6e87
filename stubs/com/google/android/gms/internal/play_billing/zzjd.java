/*
 * Stand-in for the Play Billing library's internal log reason (a billing service): the reasons the
 * app's billing code reports, each with its number for the log bundle.
 */
package com.google.android.gms.internal.play_billing;

public enum zzjd {
    SERVICE_RESET_TO_NULL(1),
    LAUNCH_BILLING_FLOW_EXCEPTION(2),
    ERROR_IN_ACTIVITY_RESULT(3),
    LICENSE_TESTER_BILLING_OVERRIDE(4);

    private final int code;

    zzjd(int code) {
        this.code = code;
    }

    /** The reason's number. */
    public int zza() {
        return code;
    }
}

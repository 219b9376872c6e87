/*
 * Stand-in for Play services' compliance options of an API call (caller product, data owner,
 * processing reason, whether negative configs are honoured); no Play service reads them here.
 */
package com.google.android.gms.common.api;

public class ComplianceOptions {
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final int processingReason;
    public final boolean isUserData;

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }
}

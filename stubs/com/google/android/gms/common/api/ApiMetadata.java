/*
 * Stand-in for Play services' API call metadata, which carries the compliance options into a
 * service call's parcel; no Play service reads it here.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiMetadata implements Parcelable {
    public final ComplianceOptions complianceOptions;

    private ApiMetadata(ComplianceOptions complianceOptions) {
        this.complianceOptions = complianceOptions;
    }

    /** The metadata of a call made under the given options. */
    public static ApiMetadata c(ComplianceOptions complianceOptions) {
        return new ApiMetadata(complianceOptions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ComplianceOptions options = complianceOptions;
        dest.writeInt(options == null ? 0 : 1);
        if (options != null) {
            dest.writeInt(options.callerProductId);
            dest.writeInt(options.dataOwnerProductId);
            dest.writeInt(options.processingReason);
            dest.writeInt(options.isUserData ? 1 : 0);
        }
    }
}

/*
 * Stand-in for a parcelable of the Play services measurement (analytics) service, which runs only
 * beside Play services: an activity's details (the scion activity info) that the measurement service is told about; it carries nothing here.
 */
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public class zzdd implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

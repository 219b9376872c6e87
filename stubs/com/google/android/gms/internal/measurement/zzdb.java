/*
 * Stand-in for a parcelable of the Play services measurement (analytics) service, which runs only
 * beside Play services: the initialization parameters of the measurement service; it carries nothing here.
 */
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public class zzdb implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

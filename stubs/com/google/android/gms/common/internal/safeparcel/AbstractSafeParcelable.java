/*
 * Stand-in for Play services' base of its parcelable value types (Play services runs only beside
 * the Google Play services app, so no AAR of it is added): a Parcelable with no special contents.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}

package frames;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes binders and parcelables into a service call's parcel, with a null marked as such. */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}

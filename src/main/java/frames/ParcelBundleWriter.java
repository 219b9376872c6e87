package frames;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the arguments of a remote call into its parcel the way Play services' service proxies
 * do (MeasurementServiceProxy, BundleReceiverProxy, CallbackAdapter): a parcelable behind a
 * presence flag, an interface as its binder (null for none).
 */
public final class ParcelBundleWriter {
    /** The class loader that parcelables in replies are read with. */
    public static final ClassLoader classLoader = ParcelBundleWriter.class.getClassLoader();

    private ParcelBundleWriter() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static void writeInterface(Parcel parcel, Object value) {
        IBinder binder = null;
        if (value instanceof IInterface) {
            binder = ((IInterface) value).asBinder();
        } else if (value instanceof IBinder) {
            binder = (IBinder) value;
        }
        parcel.writeStrongBinder(binder);
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}

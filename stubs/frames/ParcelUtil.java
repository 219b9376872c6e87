/*
 * Stand-in for Play services' parcel helpers (Play services run only beside their app on a
 * device): a value written with a presence flag before it, and the check that a call's parcel
 * held nothing more.
 */
package frames;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtil {
    private ParcelUtil() {
    }

    public static Object readTyped(Parcel in, Parcelable.Creator<?> creator) {
        return in.readInt() == 0 ? null : creator.createFromParcel(in);
    }

    public static void checkFullyRead(Parcel in) {
        int left = in.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}

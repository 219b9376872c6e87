/*
 * Immutable record pairing a safe-parcelable object with a string tag and a long time value, with
 * no behaviour of its own.
 */
package frames;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableEntry {
    public final AbstractSafeParcelable parcelable;
    public final String tag;
    public final long time;

    public ParcelableEntry(AbstractSafeParcelable abstractSafeParcelable, String tag, long time) {
        this.parcelable = abstractSafeParcelable;
        this.tag = tag;
        this.time = time;
    }
}

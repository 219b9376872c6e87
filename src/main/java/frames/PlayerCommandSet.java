/*
 * Immutable set of integer command flags backed by a FlagArray over a SparseBooleanArray. It
 * offers a shared empty instance, membership checks, conversion to a Bundle and equality by value.
 */
package frames;

import com.google.common.base.Preconditions;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import java.util.ArrayList;

public final class PlayerCommandSet {

    public static final PlayerCommandSet EMPTY;
    public static final String FIELD_FLAGS;
    public final FlagArray flags;

    static {
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        Preconditions.checkState(!false);
        EMPTY = new PlayerCommandSet(new FlagArray(sparseBooleanArray));
        String deviceDescription = MediaUtil.DEVICE_DESCRIPTION;
        // Integer.toString(0, 36) is "0", the Bundle key under which toBundle stores the flag
        // list.
        FIELD_FLAGS = Integer.toString(0, 36);
    }

    public PlayerCommandSet(FlagArray flags) {
        this.flags = flags;
    }

    public final boolean contains(int flag) {
        // A flag missing from the array reads as false through SparseBooleanArray.get.
        return this.flags.array.get(flag);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList arrayList = new ArrayList();
        // One key is written for each array position through flags.keyAt(i); the boolean values
        // are not stored in the bundle.
        for (int i = 0; i < this.flags.array.size(); i++) {
            arrayList.add(Integer.valueOf(this.flags.keyAt(i)));
        }
        bundle.putIntegerArrayList(FIELD_FLAGS, arrayList);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerCommandSet)) {
            return false;
        }
        return this.flags.equals(((PlayerCommandSet) obj).flags);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the sparse array while equality goes through FlagArray.equals, and
        // the two must agree for the class to work correctly in hashed collections.
        return this.flags.array.hashCode();
    }
}

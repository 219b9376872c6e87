/*
 * A set of int flags kept in a SparseBooleanArray, in the order they were added.
 */
package frames;

import android.util.SparseBooleanArray;

public final class FlagArray {
    public final SparseBooleanArray array;

    public FlagArray(SparseBooleanArray array) {
        this.array = array;
    }

    /** The flag at the given index. */
    public int keyAt(int index) {
        return this.array.keyAt(index);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagArray)) {
            return false;
        }
        SparseBooleanArray other = ((FlagArray) obj).array;
        if (this.array.size() != other.size()) {
            return false;
        }
        for (int i = 0; i < this.array.size(); i++) {
            if (this.array.keyAt(i) != other.keyAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.array.size();
        for (int i = 0; i < this.array.size(); i++) {
            hash = hash * 31 + this.array.keyAt(i);
        }
        return hash;
    }
}

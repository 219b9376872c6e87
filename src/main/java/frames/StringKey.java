/*
 * Wraps one string, which may be null, as a key: equality compares the strings through
 * EqualityUtil.areEqual, and the hash is that of a one-element array. EMPTY wraps null.
 */
package frames;

import java.util.Arrays;

public final class StringKey implements Defaults2 {
    public static final StringKey EMPTY = new StringKey(null);
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringKey)) {
            return false;
        }
        return ObjectsUtil.areEqual(this.value, ((StringKey) obj).value);
    }

    @Override
    public final int hashCode() {
        // A null value hashes as the array [null], which gives 31 * 1 + 0 = 31.
        return Arrays.hashCode(new Object[]{this.value});
    }
}

/*
 * Equality and hashing depend only on the name, and toString delegates to the shared
 * ObjectFormatter.
 */
package frames;

import java.util.Arrays;

/**
 * Value object identified by its name.
 */
public final class NamedValue {
    public final String name;

    public NamedValue(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null) return false;
        // exact class check
        if (!obj.getClass().equals(NamedValue.class)) return false;

        String otherName = ((NamedValue) obj).name;
        // The reference test covers identical names, including both being null, before falling
        // back to equals.
        return this.name == otherName || this.name.equals(otherName);
    }

    @Override
    public final int hashCode() {
        // For a non-null name this yields 31 + name.hashCode(), so equal names always give equal
        // hashes.
        return Arrays.hashCode(new Object[]{this.name});
    }

    @Override
    public final String toString() {
        return ObjectFormatter.instance.format(this, false);
    }
}

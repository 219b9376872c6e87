/*
 * The value class behind NameSet: its names decide equality and hash.
 */
package frames;

import androidx.annotation.NonNull;

import java.util.Set;

final class NameSetValue extends NameSet {
    private final Set<String> names;

    NameSetValue(Set<String> names) {
        if (names == null) {
            throw new NullPointerException("Null names");
        }
        this.names = names;
    }

    @NonNull
    @Override
    public Set<String> names() {
        return this.names;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof NameSet && this.names.equals(((NameSet) o).names()));
    }

    @Override
    public int hashCode() {
        return this.names.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "NameSet{names=" + this.names + "}";
    }
}

/*
 * Value object carrying the set of keys changed by an update; equality and hashing depend only on
 * that set.
 */
package frames;

import java.util.HashSet;

public final class ConfigUpdate {

    public final HashSet updatedKeys;

    public ConfigUpdate(HashSet updatedKeys) {
        this.updatedKeys = updatedKeys;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConfigUpdate)) {
            return false;
        }
        ConfigUpdate configUpdate = (ConfigUpdate) other;
        return this.updatedKeys.equals(configUpdate.updatedKeys);
    }

    @Override
    public int hashCode() {
        // The XOR with 1000003 keeps equal sets at equal hashes, which matches equals.
        return this.updatedKeys.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "ConfigUpdate{updatedKeys=" + this.updatedKeys + "}";
    }
}

/*
 * Immutable holder of three strings that compares and hashes by all three fields.
 */
package frames;

import java.util.Objects;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Only another StringTriple can be equal; null and other classes give false.
            if (other != null && StringTriple.class == other.getClass()) {
                StringTriple triple = (StringTriple)other;
                // Objects.equals lets any field be null on either side.
                return Objects.equals(this.first, triple.first) && Objects.equals(this.second, triple.second) && Objects.equals(this.third, triple.third);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int firstHash = this.first.hashCode();
        String value = this.second;
        // Folds the hashes as first * 31 + second, then that * 31 + third, with a null second or
        // third counting as 0.
        int partial = firstHash * 31 + (value != null ? value.hashCode() : 0);
        value = this.third;
        return partial * 31 + (value != null ? value.hashCode() : 0);
    }
}

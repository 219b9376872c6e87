/*
 * Both fields are set once at construction and must be non-null, and equals, hashCode and toString
 * are all built from the pair.
 */
package frames;

/**
 * A captured group value together with its index range.
 */
public final class MatchGroup {
    private final String value;
    private final kotlin.ranges.IntRange range;
    public MatchGroup(String value, kotlin.ranges.IntRange range) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(range, "range");
        this.value = value;
        this.range = range;
    }
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        // Two groups are equal only when both the text and the range are equal, so the same text
        // found at different positions is not equal.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.value, matchGroup.value) && kotlin.jvm.internal.Intrinsics.areEqual(this.range, matchGroup.range)) {
            return true;
        }
        return false;
    }
    public int hashCode() {
        // Multiplies the value's hash by 31 and adds the range's hash; for example, hashes 2 and 5
        // give 67.
        return (this.value.hashCode() * 31) + this.range.hashCode();
    }
    public String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}

/*
 * Immutable major.minor.patch version. Its three components, each limited to 0..255 by pack, are
 * folded into one int that drives ordering, equality and hashing. A higher component outweighs any
 * value of the lower ones, so comparing the packed ints orders versions component by component.
 */
package frames;

/**
 * 描述：语义版本号
 */
public final class SemanticVersion implements Comparable<SemanticVersion> {

    private final int major;
    private final int minor;
    private final int patch;
    private final int packed;

    public SemanticVersion(int major, int minor, int patch) {
        this.major  = major;
        this.minor  = minor;
        this.patch  = patch;
        this.packed = pack(major, minor, patch);
    }

    /**
     * Each component gets its own 8-bit field. For example, 1.2.3 packs to 65536 + 512 + 3 =
     * 66051. Values outside IntRange(0, 255) throw.
     */
    private final int pack(int major, int minor, int patch) {
        boolean inRange = new kotlin.ranges.IntRange(0, 255).contains(major)
                && new kotlin.ranges.IntRange(0, 255).contains(minor)
                && new kotlin.ranges.IntRange(0, 255).contains(patch);

        if (inRange) {
            return (major << 16) + (minor << 8) + patch;
        } else {
            throw new IllegalArgumentException("Version components are out of range: " + major + "." + minor + "." + patch);
        }
    }

    public int compareTo(SemanticVersion other) {
        // The subtraction cannot overflow because packed values lie between 0 and 16777215. For
        // example, 1.2.3 against 1.3.0 gives 66051 - 66304 = -253.
        return this.packed - other.packed;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SemanticVersion)) {
            // A non-SemanticVersion argument becomes null, so the cast below cannot throw; null
            // and foreign objects compare unequal.
            other = null;
        }

        SemanticVersion version = (SemanticVersion) other;
        return version != null && this.packed == version.packed;
    }

    public int hashCode() {
        return this.packed;
    }

    public String toString() {
        return major + "." + minor + "." + patch;
    }

    public static final SemanticVersion DEFAULT = DefaultVersionProvider.get();

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}

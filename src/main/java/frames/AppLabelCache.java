/*
 * Immutable record of a package name, its label and a millisecond timestamp, with value equality
 * over all three fields and a readable string form. The two-argument constructor stamps the
 * current wall-clock time, so two records built from the same name and label at different
 * milliseconds compare unequal.
 */
package frames;

public final class AppLabelCache {

    public final String packageName;

    public final String label;

    public final long timestamp;

    public AppLabelCache(String packageName, String label) {
        this(packageName, label, System.currentTimeMillis());
    }

    public AppLabelCache(String packageName, String label, long timestamp) {
        this.packageName = packageName;
        this.label = label;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppLabelCache)) {
            return false;
        }
        AppLabelCache that = (AppLabelCache) o;
        if (!ObjectsUtil.areEqual(this.packageName, that.packageName)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.label, that.label)) {
            return false;
        }
        return timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        // Adds Long.hashCode(timestamp) to a combined hash seeded from packageName.hashCode() *
        // 31, so packageName must be non-null here, while label goes through HashCombiner instead.
        return Long.hashCode(this.timestamp) +
                HashCombiner.combine(this.packageName.hashCode() * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        return StringFormatter.appendTail(
                PathJoiner.builderOf(
                        "AppLabelCache(packageName=",
                        this.packageName,
                        ", label=",
                        this.label,
                        ", timestamp="
                ),
                this.timestamp,
                ")");
    }
}

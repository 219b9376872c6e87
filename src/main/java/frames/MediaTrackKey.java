/*
 * A value key for a media track, made from a non-empty string key, two non-null formats and two
 * indices, at most one of which is non-zero. equals and hashCode both use all five fields, so
 * equal keys hash alike and the key works in hash maps and sets.
 */
package frames;

import android.text.TextUtils;

import java.util.Objects;

public final class MediaTrackKey {
    public final String key;
    public final androidx.media3.common.Format format;
    public final androidx.media3.common.Format secondaryFormat;
    public final int groupIndex;
    public final int trackIndex;

    public MediaTrackKey(String key, androidx.media3.common.Format format, androidx.media3.common.Format secondaryFormat, int sourceId, int targetId) {
        // At most one of the two ids may be non-zero. For example, (2, 0) and (0, 0) pass, while
        // (2, 3) throws IllegalArgumentException.
        com.google.common.base.Preconditions.checkArgument(sourceId == 0 || targetId == 0);
        // A null or empty key throws IllegalArgumentException.
        com.google.common.base.Preconditions.checkArgument(!TextUtils.isEmpty(key));
        this.key = key;
        // Both formats are required to be non-null, so equals and hashCode can call methods on
        // them without checks.
        Objects.requireNonNull(format);
        this.format = format;
        Objects.requireNonNull(secondaryFormat);
        this.secondaryFormat = secondaryFormat;
        this.groupIndex = sourceId;
        this.trackIndex = targetId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            boolean equal = false;
            if (obj == null) {
                return false;
            } else {
                // Exact class comparison is used; because the class is final, this matches only
                // MediaTrackKey instances.
                if (MediaTrackKey.class == obj.getClass()) {
                    MediaTrackKey other = (MediaTrackKey) obj;
                    // The int fields are compared first, so most mismatches stop before any string
                    // or format comparison.
                    if (this.groupIndex == other.groupIndex) {
                        if (this.trackIndex == other.trackIndex) {
                            if (this.key.equals(other.key)) {
                                if (this.format.equals(other.format)) {
                                    equal = this.secondaryFormat.equals(other.secondaryFormat);
                                }
                            }
                        }
                    }
                }

                return equal;
            }
        }
    }

    @Override
    public final int hashCode() {
        // 527 is 17 × 31, the usual multiply-by-31 seed. For example, groupIndex 1 and trackIndex
        // 0 give (528 × 31 + 0) × 31 = 507408, which HashUtils.combineString then combines with
        // the key.
        int result = HashUtils.combineString(((527 + this.groupIndex) * 31 + this.trackIndex) * 31, 31, this.key);
        result = (this.format.hashCode() + result) * 31;
        // The secondary format's hash is added last with no final multiply, matching the order
        // used in equals.
        return this.secondaryFormat.hashCode() + result;
    }
}

/*
 * Pairs a track group with indices into it, checks each index on construction and keeps them as an
 * ImmutableList. equals and hashCode use both parts, so two selections match only with equal
 * groups and the same indices in the same order.
 */
package frames;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Util;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class TrackSelection {
    public static final String FIELD_TRACK_GROUP;
    public static final String FIELD_TRACK_INDICES;
    public final ImmutableList trackIndices;
    public final TrackGroup trackGroup;

    static {
        String tag = Util.DEVICE_DEBUG_INFO;
        // Base-36 keys: 0 and 1 give the strings "0" and "1".
        FIELD_TRACK_GROUP = Integer.toString(0, 36);
        FIELD_TRACK_INDICES = Integer.toString(1, 36);
    }

    public TrackSelection(TrackGroup trackGroup, List trackIndices) {
        // An empty list passes unchecked. Otherwise every index must lie in 0 to length − 1, so
        // for length 3 the list [0, 2] is accepted and [1, 3] is rejected.
        if (trackIndices.isEmpty() || (((Integer) Collections.min(trackIndices)).intValue() >= 0 && ((Integer) Collections.max(trackIndices)).intValue() < trackGroup.length)) {
            this.trackGroup = trackGroup;
            this.trackIndices = ImmutableList.copyOf(trackIndices);
        } else {
            Preconditions.checkArgument(false);
            // Reached only if the precondition call returns, so construction never completes with
            // bad indices.
            throw null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TrackSelection.class == obj.getClass()) {
            TrackSelection other = (TrackSelection) obj;
            return this.trackGroup.equals(other.trackGroup) && this.trackIndices.equals(other.trackIndices);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int groupHash = this.trackGroup.hashCode();
        return this.trackIndices.hashCode() * 31 + groupHash;
    }
}

/*
 * Immutable value holding a member's used, allocated and limit byte counts, the limit type and a
 * timestamp. equals and hashCode both cover exactly these five fields, so equal instances hash
 * alike, and toString is handed to the shared ToStringHelper.
 */
package frames;

import com.dropbox.core.v2.teamcommon.MemberSpaceLimitType;

import java.util.Arrays;

public final class SpaceLimitInfo {
    public final long allocatedBytes;
    public final long limitBytes;
    public final MemberSpaceLimitType limitType;
    public final long timestamp;
    public final long usedBytes;

    public SpaceLimitInfo(long usedBytes, long allocatedBytes, long limitBytes, MemberSpaceLimitType limitType, long timestamp) {
        this.usedBytes = usedBytes;
        this.allocatedBytes = allocatedBytes;
        this.limitBytes = limitBytes;
        this.limitType = limitType;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The classes must match exactly, so null or an object of any other class is never equal.
        if (obj == null || !obj.getClass().equals(SpaceLimitInfo.class)) {
            return false;
        }
        SpaceLimitInfo other = (SpaceLimitInfo) obj;
        // All five fields must match. limitType counts as matching when both refer to the same
        // object or when equals says so.
        if (!(this.usedBytes == other.usedBytes && this.allocatedBytes == other.allocatedBytes && this.limitBytes == other.limitBytes && ((this.limitType == other.limitType || this.limitType.equals(other.limitType)) && this.timestamp == other.timestamp))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boxes the five fields into an array in the same order that equals compares them.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.usedBytes), Long.valueOf(this.allocatedBytes), Long.valueOf(this.limitBytes), this.limitType, Long.valueOf(this.timestamp)});
    }

    @Override
    public final String toString() {
        return ToStringHelper.instance.describe(this, false);
    }
}

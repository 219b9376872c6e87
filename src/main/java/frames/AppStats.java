/*
 * Holds request statistics in final fields, each tagged with a JsonKey name: a sequence number,
 * the total and in-session prior request counts, time in session in milliseconds, and per-format
 * prior request counts. equals compares all five fields, hashCode folds them in declaration order,
 * and toString prints them in the same order.
 */
package frames;

import java.util.Map;

public final class AppStats {

    @NameAlias("seq_num")
    public final String sequenceNumber;

    @NameAlias("preqs")
    public final int priorRequestCount;

    @NameAlias("preqs_in_session")
    public final int priorRequestInSessionCount;

    @NameAlias("time_in_session")
    public final long timeInSessionMilliseconds;

    @NameAlias("preqs_by_format")
    public final Map<String, Integer> priorRequestCountByFormat;

    public AppStats(String sequenceNumber, int priorRequestCount, int priorRequestInSessionCount,
            long timeInSessionMilliseconds, Map priorRequestCountByFormat) {
        this.sequenceNumber = sequenceNumber;
        this.priorRequestCount = priorRequestCount;
        this.priorRequestInSessionCount = priorRequestInSessionCount;
        this.timeInSessionMilliseconds = timeInSessionMilliseconds;
        this.priorRequestCountByFormat = priorRequestCountByFormat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof frames.AppStats)) {
            return false;
        } else {
            frames.AppStats stats = (frames.AppStats) other;
            // Fields are compared in declaration order and the first mismatch returns false; the
            // map comparison runs only when all scalar fields match.
            if (!ObjectsUtil.areEqual(this.sequenceNumber, stats.sequenceNumber)) {
                return false;
            } else if (this.priorRequestCount != stats.priorRequestCount) {
                return false;
            } else if (this.priorRequestInSessionCount != stats.priorRequestInSessionCount) {
                return false;
            } else if (this.timeInSessionMilliseconds != stats.timeInSessionMilliseconds) {
                return false;
            } else {
                return ObjectsUtil.areEqual(this.priorRequestCountByFormat, stats.priorRequestCountByFormat);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both sequenceNumber and the map are dereferenced directly here, so hashing requires both
        // to be non-null.
        int hash = this.sequenceNumber.hashCode() * 31;
        int withCount = HashCodeUtil.combine(this.priorRequestCount, hash);
        // The long time is folded in after the in-session count; the combine order must stay
        // fixed, because changing it changes every hash value.
        int withTime = HashCombiner.combine(
                HashCodeUtil.combine(this.priorRequestInSessionCount, withCount), 31, this.timeInSessionMilliseconds);
        return this.priorRequestCountByFormat.hashCode() + withTime;
    }

    @Override
    public final String toString() {
        String sequenceNumber = this.sequenceNumber;
        int priorRequestCount = this.priorRequestCount;
        int priorRequestInSessionCount = this.priorRequestInSessionCount;
        long timeInSessionMilliseconds = this.timeInSessionMilliseconds;
        Map<String, Integer> priorRequestCountByFormat = this.priorRequestCountByFormat;
        // startToString receives the count, the first labels and the sequence number, and the
        // chain appends the remaining values, so each label string must stay paired with the value
        // that follows it.
        return HashCombiner.startWith(priorRequestCount, "AppStats(sequenceNumber=", sequenceNumber,
                        ", priorRequestCount=", ", priorRequestInSessionCount=")
                .append(priorRequestInSessionCount).append(", timeInSessionMilliseconds=")
                .append(timeInSessionMilliseconds).append(", priorRequestCountByFormat=")
                .append(priorRequestCountByFormat).append(")").toString();
    }
}

/*
 * Pairs a period's segment index with a segmentOffset that maps the caller's segment numbers onto
 * the index's own. rebase builds the successor state for a refreshed bj6 source by comparing old
 * and new index times, and throws BehindLiveWindowException on a gap. Every lookup subtracts
 * segmentOffset before querying the index, and each one needs a non-null index.
 */
package frames;

import androidx.media3.exoplayer.source.BehindLiveWindowException;

public final class PeriodSegmentState {

    public final long periodStartUs;
    public final SegmentExtractor format;
    public final SegmentSource representation;
    public final dj1 index;
    public final long segmentOffset;
    public final bj6 period;

    public PeriodSegmentState(
            long periodStartUs,
            bj6 mediaSource,
            SegmentSource representation,
            SegmentExtractor format,
            long segmentOffset,
            dj1 index
    ) {
        this.periodStartUs = periodStartUs;
        this.period = mediaSource;
        this.representation = representation;
        this.segmentOffset = segmentOffset;
        this.format = format;
        this.index = index;
    }

    public final PeriodSegmentState rebase(long nowUs, bj6 mediaSource) throws BehindLiveWindowException {
        long newSegmentOffset;
        dj1 oldIndex = period.b();
        dj1 newIndex = mediaSource.b();
        if (oldIndex == null) {
            // With no old index the successor's index is also null, so its lookups throw until it
            // is replaced.
            return new PeriodSegmentState(
                    nowUs,
                    mediaSource,
                    representation,
                    format,
                    segmentOffset,
                    oldIndex);
        } else if (!oldIndex.t()) {
            // When the old index's t() is false, or when its q(nowUs) is 0 below, the new index is
            // adopted with the offset unchanged.
            return new PeriodSegmentState(
                    nowUs, mediaSource, representation, format, segmentOffset, newIndex);
        } else {
            long oldFirstSegmentNum = oldIndex.q(nowUs);
            if (oldFirstSegmentNum == 0) {
                return new PeriodSegmentState(
                        nowUs, mediaSource, representation, format, segmentOffset, newIndex);
            } else {
                newIndex.getClass();
                long oldSegmentCount = oldIndex.v();
                long oldFirstAvailableSeekTimeUs = oldIndex.getTimeUs(oldSegmentCount);
                // This is one past the old last segment number: v() = 5 and q(nowUs) = 10 give 15,
                // so the last number is 14.
                long oldSegmentNumShift = oldSegmentCount + oldFirstSegmentNum;
                long oldLastSegmentNumInPeriod = oldSegmentNumShift - 1;
                long oldLastAvailableSeekTimeUs = oldIndex.getTimeUs(oldLastSegmentNumInPeriod);
                long oldLastSegmentEndTimeUs = oldLastAvailableSeekTimeUs + oldIndex.d(oldLastSegmentNumInPeriod, nowUs);
                long newFirstSegmentNumInPeriod = newIndex.v();
                long newFirstAvailableSeekTimeUs = newIndex.getTimeUs(newFirstSegmentNumInPeriod);
                long oldSegmentOffset = this.segmentOffset;
                if (oldLastSegmentEndTimeUs == newFirstAvailableSeekTimeUs) {
                    // The old index ends exactly where the new one starts. With shift 15, new
                    // first number 20 and old offset 0, the offset becomes -5, so caller number 15
                    // maps to index number 20.
                    newSegmentOffset = oldSegmentNumShift - newFirstSegmentNumInPeriod;
                    newSegmentOffset += oldSegmentOffset;
                } else if (oldLastSegmentEndTimeUs < newFirstAvailableSeekTimeUs) {
                    // A gap between the old end time and the new start time leaves no shared
                    // segment to align on, so rebase throws.
                    throw new BehindLiveWindowException();
                } else if (newFirstAvailableSeekTimeUs < oldFirstAvailableSeekTimeUs) {
                    // The new index starts before the old first time, so the offset drops by
                    // newIndex.l(oldFirstTime, nowUs) minus the old v(); for example, 12 - 5
                    // lowers it by 7.
                    newSegmentOffset = oldSegmentOffset
                            - (newIndex.l(oldFirstAvailableSeekTimeUs, nowUs) - oldSegmentCount);
                } else {
                    // The new index starts inside the old range, so the offset rises by
                    // oldIndex.l(newFirstTime, nowUs) minus the new v().
                    newSegmentOffset =
                            oldSegmentOffset + (oldIndex.l(newFirstAvailableSeekTimeUs, nowUs)
                                    - newFirstSegmentNumInPeriod);
                }
                return new PeriodSegmentState(
                        nowUs, mediaSource, representation, format, newSegmentOffset, newIndex);
            }
        }
    }

    public final long getSegmentNum(long timeUs) {
        dj1 index = this.index;
        index.getClass();
        long lastSegmentNumInPeriod = periodStartUs;
        // Adds the index's e and z results for periodStartUs and timeUs to segmentOffset, minus
        // one; e = 3, z = 2 and offset 10 give 14.
        return index.e(lastSegmentNumInPeriod, timeUs) + segmentOffset - 1 + index.z(lastSegmentNumInPeriod, timeUs);
    }

    public final long getSegmentCount() {
        dj1 index = this.index;
        index.getClass();
        return index.q(periodStartUs);
    }

    public final long getSegmentEndTimeUs(long segmentNum) {
        long oldSegmentOffset = getSegmentStartUs(segmentNum);
        dj1 index = this.index;
        index.getClass();
        // The end is the start time plus index.d for the same index-local number, so segment 14
        // with offset 10 asks d about 4.
        return oldSegmentOffset + index.d(segmentNum - segmentOffset, periodStartUs);
    }

    public final long getSegmentStartUs(long segmentNum) {
        dj1 index = this.index;
        index.getClass();
        return index.getTimeUs(segmentNum - segmentOffset);
    }

    public final boolean isWithinLiveWindow(long segmentNum, long timeUs) {
        dj1 index = this.index;
        index.getClass();
        // True when index.t() holds, when timeUs is exactly -9223372036854775807 (Long.MIN_VALUE +
        // 1), or when the segment ends by timeUs. Short-circuiting means the end time is computed
        // only if the first two tests fail.
        return index.t() || timeUs == -9223372036854775807L || getSegmentEndTimeUs(segmentNum) <= timeUs;
    }
}

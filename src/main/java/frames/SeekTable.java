/*
 * Seek index built from two parallel arrays, timestamps in microseconds and byte positions, both
 * sorted ascending and of equal length. getSeekPoints maps a time to the nearest entries around
 * it, and getTimeUs maps a byte position back to a timestamp; both use a floor binary search over
 * the matching array.
 */
package frames;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class SeekTable implements SeekableIndex {
    public final long[] timestampsUs;
    public final long[] positions;
    public final long durationUs;
    public final long dataSize;
    public final int blockSize;

    /**
     * The fourth argument is accepted but not stored.
     */
    public SeekTable(long[] timestampsUs, long[] positions, long durationUs, long reserved, long dataSize, int blockSize) {
        this.timestampsUs = timestampsUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.dataSize = dataSize;
        this.blockSize = blockSize;
    }

    @Override
    public final long getDataSize() {
        return this.dataSize;
    }

    @Override
    public final int getBlockSize() {
        return this.blockSize;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // With inclusive and stay-in-bounds set, this yields the last index whose timestamp is at
        // most timeUs, or 0 when every timestamp is larger; empty arrays then fail on the read
        // below.
        int index = Util.binarySearchFloor(this.timestampsUs, timeUs, true, true);
        long foundTimeUs = this.timestampsUs[index];
        SeekPoint first = new SeekPoint(foundTimeUs, this.positions[index]);
        // Example: timestamps [0, 1000, 2000] and timeUs 1500 give index 1; 1000 < 1500 and 1 is
        // not the last index, so next is 2 and the points are 1000 and 2000.
        int next = foundTimeUs < timeUs && index != this.timestampsUs.length - 1 ? index + 1 : index;
        if (next != index) {
            SeekPoint second = new SeekPoint(this.timestampsUs[next], this.positions[next]);
            return new SeekMap.SeekPoints(first, second);
        }
        // An exact hit, or a time at or past the last entry such as 2500, returns the same point
        // twice.
        return new SeekMap.SeekPoints(first, first);
    }

    @Override
    public final long getTimeUs(long position) {
        // Picks the last entry whose byte position is at most the given position, or the first
        // entry when all positions are larger.
        int index = Util.binarySearchFloor(this.positions, position, true, true);
        return this.timestampsUs[index];
    }
}

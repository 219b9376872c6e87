/*
 * Declares how a seekable stream converts between byte positions and microsecond times, picks seek
 * points, clamps times, and reports its duration and whether seeking works.
 */
package frames;

public interface TimeIndex {
    long estimatePosition(long position, long durationUs);

    long estimateTimeUs(long timeUs, long durationUs);

    long computeSeekTarget(long timeUs, long durationUs);

    UriByteRange getSeekPoints(long timeUs);

    long getTimeUs(long timeUs);

    long interpolateTimeUs(long position, long durationUs);

    long getPosition(long position);

    boolean isSeekable();

    long getDurationUs();

    long clampTimeUs(long timeUs, long durationUs);
}

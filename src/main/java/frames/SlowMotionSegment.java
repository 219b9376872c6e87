/*
 * One slow-motion span of a video, from startUs to endUs. Equal segments have equal bounds, so
 * SlowMotionSegments compares its lists by value.
 */
package frames;

public final class SlowMotionSegment {
    public final long startUs;
    public final long endUs;

    public SlowMotionSegment(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SlowMotionSegment other = (SlowMotionSegment) o;
        return startUs == other.startUs && endUs == other.endUs;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(startUs) + Long.hashCode(endUs);
    }

    @Override
    public String toString() {
        return "Segment: startUs=" + startUs + ", endUs=" + endUs;
    }
}

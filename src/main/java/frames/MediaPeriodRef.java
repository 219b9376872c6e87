package frames;

/** A received RTP packet as the reorder queue keeps it: index is its 16-bit sequence number. */
public final class MediaPeriodRef {
    public final int index;

    public MediaPeriodRef(int index) {
        this.index = index;
    }
}

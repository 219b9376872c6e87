package frames;

/** A received RTP packet as the reorder queue keeps it: index is its 16-bit sequence number. */
public final class MediaPeriodRef {
    public final int index;

    public MediaPeriodRef(int index) {
        this.index = index;
    }

    /** The sequence number that follows the given one, wrapping from 65535 to 0. */
    public static int nextSequenceNumber(int sequenceNumber) {
        return (sequenceNumber + 1) % 65536;
    }
}

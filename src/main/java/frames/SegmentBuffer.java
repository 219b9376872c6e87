/*
 * Buffer whose counters change meaning with the mode of the data slot. In queue mode, add() and
 * poll() keep BoundedPosition entries in a TreeSet and release them in sequence; current holds the
 * last added index and previous the last released one. In byte mode, append() copies ranges while
 * enabled, and current is the write offset. Only add(), poll() and reset() synchronize.
 */
package frames;

import java.util.Arrays;
import java.util.TreeSet;

// The data slot holds a TrackHolder array, a TreeSet of pending entries or a growable byte array,
// depending on how the instance is used.
public final class SegmentBuffer {
    public static final byte[] START_CODE = {0, 0, 1};
    public int current;
    public int previous;
    public boolean enabled;
    public Object data;

    public SegmentBuffer() {
    }

    public SegmentBuffer(TrackHolder... holders) {
        this.current = -1;
        this.previous = -1;
        this.enabled = false;
        this.data = holders;
    }

    // Difference of two 16-bit sequence numbers, taking wrap-around into account.
    public static int sequenceDelta(int first, int second) {
        int delta = first - second;
        if (Math.abs(delta) > 1000) {
            // Example: first 65530 and second 5 give a delta of 65525; wrapped is 5 - 65530 +
            // 65535 = 10, which is under 1000, and first is not less than second, so the result is
            // -10.
            int wrapped = (Math.min(first, second) - Math.max(first, second)) + 65535;
            if (wrapped < 1000) {
                return first < second ? wrapped : -wrapped;
            }
        }
        // Differences of at most 1000 in magnitude, and those that wrapping does not bring below
        // 1000, are returned as is.
        return delta;
    }

    public final synchronized void add(BoundedPosition boundedPosition) {
        this.current = boundedPosition.target.index;
        ((TreeSet) this.data).add(boundedPosition);
    }

    public final void append(byte[] source, int start, int end) {
        if (!this.enabled) {
            return;
        }
        int count = end - start;
        byte[] buffer = (byte[]) this.data;
        int length = buffer.length;
        int offset = this.current;
        int required = offset + count;
        if (length < required) {
            // Grows to twice the needed size so that repeated appends copy less often; because
            // current is the write offset, it must start at 0 rather than -1 in byte mode.
            this.data = Arrays.copyOf(buffer, required * 2);
        }
        System.arraycopy(source, start, (byte[]) this.data, this.current, count);
        this.current += count;
    }

    public final synchronized MediaPeriodRef poll(long time) {
        if (((TreeSet) this.data).isEmpty()) {
            return null;
        }
        BoundedPosition boundedPosition = (BoundedPosition) ((TreeSet) this.data).first();
        int sequenceNumber = boundedPosition.target.index;
        // An entry is released when it is the next sequence number after previous, or once time
        // has reached its timeUs; otherwise poll() returns null and the entry waits.
        if (sequenceNumber != MediaPeriodRef.nextSequenceNumber(this.previous) && time < boundedPosition.timeUs) {
            return null;
        }
        ((TreeSet) this.data).pollFirst();
        this.previous = sequenceNumber;
        return boundedPosition.target;
    }

    public final synchronized void reset() {
        ((TreeSet) this.data).clear();
        this.enabled = false;
        this.previous = -1;
        this.current = -1;
    }
}

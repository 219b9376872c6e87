/*
 * Reports a duration of -1, maps every time to 0 and returns the fixed fallback -2147483647, one
 * above Integer.MIN_VALUE; the constructor duration is passed to ConstantSeekMap.
 */
package frames;

public final class UnseekableSeekMap extends ConstantSeekMap implements SeekMapSource {
    @Override
    public final long getDurationUs() {
        return -1L;
    }

    @Override
    public final int getFallbackValue() {
        return -2147483647;
    }

    @Override
    public final long getTimeUs(long timeUs) {
        return 0L;
    }

    public UnseekableSeekMap(long durationUs) {
        super(durationUs);
    }
}

/*
 * Seek facts of a stream: its duration, the time a position maps to, and the fallback value.
 */
package frames;

public interface SeekMapSource {
    long getDurationUs();

    int getFallbackValue();

    long getTimeUs(long timeUs);
}

/*
 * One name that its callers use for a few small holders: the position source of the cast seek
 * bar (the stream's start and base time, which positions it accepts, and how a time is written),
 * the owner that a toolbar's menu callbacks or an insets controller are built over, the
 * source of an archive's entry stream, and a field that deserialized objects get set through
 * (ReflectionUtils.fieldAccessor).
 */
package frames;

import java.util.Locale;

public final class StreamPositionProvider {
    public final Object owner;
    public Object source;
    public long startPositionMs;
    public long endPositionMs = Long.MAX_VALUE;

    public StreamPositionProvider(Object owner) {
        this.owner = owner;
        this.source = owner;
    }

    public final long getStartPosition() {
        return startPositionMs;
    }

    public final long getBaseTimeMs() {
        return startPositionMs;
    }

    public final boolean canSeekTo(long positionMs) {
        return positionMs >= startPositionMs && positionMs <= endPositionMs;
    }

    public final String formatTime(long timeMs) {
        long seconds = Math.max(0L, timeMs) / 1000L;
        long hours = seconds / 3600L;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, (seconds / 60L) % 60L, seconds % 60L);
        }
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60L, seconds % 60L);
    }
}

/*
 * Loader contract for playback: it reports buffered and next-load positions in microseconds and
 * whether it is loading, and it continues loading or reevaluates its buffer at a position.
 */
package frames;

public interface PlaybackLoader {
    boolean continueLoading(LoadRequestInfo loadRequestInfo);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}

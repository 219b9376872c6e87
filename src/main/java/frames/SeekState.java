/*
 * Pairs an extractor with a fixed start and end position and a mutable current position. The
 * current position stays 0 until some caller assigns it.
 */
package frames;

public final class SeekState {
    public final StreamExtractor extractor;
    public final long startPosition;

    public final long endPosition;

    public long currentPosition;

    public SeekState(
            StreamExtractor extractor,
            long startPosition,
            long endPosition) {
        this.extractor = extractor;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }
}

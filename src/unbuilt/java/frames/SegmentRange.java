/*
 * Pairs a pooled range over a UriByteRange with start and end offsets, all fixed at construction and
 * never changed afterwards.
 */
package frames;

public final class SegmentRange extends PooledHolder
{
    public final long endOffset;
    public final long startOffset;

    public SegmentRange(final UriByteRange dataSpec, final long from, final long to, final long startOffset, final long endOffset) {
        super(dataSpec, from, to);
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}

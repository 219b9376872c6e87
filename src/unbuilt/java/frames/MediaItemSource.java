/*
 * Media source for a list of fragments plus a segment range. A positive range length yields a
 * byte-range data spec starting at the segment's start and no seek map. Otherwise the data spec is
 * null and a seek map is built instead, so exactly one of the two is set.
 */
package frames;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class MediaItemSource extends BaseMediaSource {
    public final UriByteRange dataSpec;
    public final TaggedHolder seekMap;

    public MediaItemSource(
            androidx.media3.common.Format chunks, ImmutableList fragments, SegmentRange segmentRange, ArrayList protoWireType
    ) {
        super(chunks, fragments, segmentRange, protoWireType);
        // The fragments list must be non-empty, because its first element is read here.
        Uri.parse(((UrlEntry) fragments.get(0)).url);
        long length = segmentRange.length;
        // For example, start 100 with length 0 gives a null data spec, while length 500 gives a
        // range of 500 bytes from 100.
        this.dataSpec = length <= 0L ? null : new UriByteRange(null, segmentRange.start, length);
        // Without a ranged spec, fall back to an index covering the whole resource.
        this.seekMap = this.dataSpec == null ? new TaggedHolder(new UriByteRange(null, 0L, -1L), 7) : null;
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public SegmentIndex getSeekMap() {
        return this.seekMap;
    }

    @Override
    public UriByteRange getDataSpec() {
        return this.dataSpec;
    }
}

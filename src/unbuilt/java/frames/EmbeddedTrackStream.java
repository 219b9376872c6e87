/*
 * Exposes one embedded track of a chunked media source as a readable sample stream backed by its
 * own sample queue. Reads and skips are refused during a pending reset. They are also capped so
 * they never pass the first sample of a cancelled chunk. The first successful read or skip reports
 * the track's format downstream, once.
 */
package frames;

public final class EmbeddedTrackStream implements TrackSampleStream
{
    public final ChunkTrackSource owner;
    public final ChunkTrackSource auxOwner;
    public final SampleQueueBuffer sampleStream;
    public final int track;
    /**
     * Guards maybeNotifyLoad so the format event fires only once per stream.
     */
    public boolean reported;


    public EmbeddedTrackStream(ChunkTrackSource owner, ChunkTrackSource auxOwner, SampleQueueBuffer sampleStream, int track)
    {
        this.owner = owner;
        this.auxOwner = auxOwner;
        this.sampleStream = sampleStream;
        this.track = track;
    }

    public final void maybeNotifyLoad()
    {
        if (!this.reported)
        {
            ChunkTrackSource f = this.owner;
            CacheCallback dispatcher = f.eventDispatcher;
            // The format change is reported with the owner's last seek position as its media time.
            int trackType = f.embeddedTrackTypes[this.track];
            Format formt = f.embeddedTrackFormats[this.track];
            long positionUs = f.lastSeekPositionUs;
            dispatcher.notifyFormatChanged(trackType, formt, 0, null, positionUs);
            this.reported = true;
        }

    }

    /**
     * Returns -3 without touching the queue in two cases: while a reset is pending, or once the
     * read index has reached the cancelled chunk's first sample index for track + 1.
     */
    public final int read(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i)
    {
        ChunkTrackSource f = this.owner;
        if (f.isPendingReset()) {
            return -3;
        } else {
            MediaChunkMarker keyframeInfo = f.canceledMediaChunk;
            SampleQueueBuffer queue = this.sampleStream;
            if (keyframeInfo != null && keyframeInfo.getFirstSampleIndex(this.track + 1) <= queue.getReadIndex()) {
                return -3;
            } else {
                this.maybeNotifyLoad();
                return queue.read(formatHolder, decoderInputBuffer, i, f.loadingFinished);
            }
        }
    }

    public final boolean isReady() {
        ChunkTrackSource f = this.owner;
        return !f.isPendingReset() && this.sampleStream.isReady(f.loadingFinished);
    }

    public final void maybeThrowError() {
    }

    /**
     * Skips as many samples as the queue allows for time l, clamped to the samples left before the
     * cancelled chunk. For example, a skip count of 10 with first index 8 and read index 5 skips
     * 3. The format is reported only when something was actually skipped.
     */
    public final int skipData(long l) {
        ChunkTrackSource f = this.owner;
        if (f.isPendingReset()) {
            return 0;
        } else {
            boolean loadingFinished = f.loadingFinished;
            SampleQueueBuffer queue = this.sampleStream;
            int skipCount = queue.getSkipCount(l, loadingFinished);
            MediaChunkMarker canceledChunk = f.canceledMediaChunk;
            if (canceledChunk != null) {
                int firstSampleIndex = canceledChunk.getFirstSampleIndex(this.track + 1);
                skipCount = Math.min(skipCount, firstSampleIndex - queue.getReadIndex());
            }

            queue.skip(skipCount);
            if (skipCount > 0) {
                this.maybeNotifyLoad();
                return skipCount;
            } else {
                return skipCount;
            }
        }
    }
}

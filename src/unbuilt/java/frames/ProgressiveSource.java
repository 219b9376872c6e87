/*
 * Media source for a single progressive item. Each createPeriod builds a fresh data source and
 * extractor adapter and passes them, with the DRM manager, error policy and format, to a new
 * androidx.media3.exoplayer.source.b. prepareSource must run first, on a thread with a Looper, to
 * store the transfer listener and prepare DRM; releaseSource releases the DRM manager.
 * updateSeekState changes the timeline fields, and notifySourceInfoChanged publishes them through
 * refreshSourceInfo.
 */
package frames;

import android.net.Uri;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProgressiveSource extends BaseSource {
    public final DataSourceFactory dataSourceFactory;
    public final androidx.media3.common.Format format;
    public final ModalDispatcher transferProvider;
    /**
     * Null until prepareSource stores it; createPeriod attaches it to new data sources only when
     * it is set.
     */
    public TransferObserver transferListener;
    /**
     * After construction it is read and written only through the synchronized getMediaItem and
     * updateMediaItem, so a swap made on another thread is seen.
     */
    public MediaItem currentMediaItem;
    public final DrmManager drmSessionManager;
    public final ProtoField2 loadErrorPolicy;
    public final int intervalBytes;
    public boolean placeholderTimeline;
    public boolean sourceFinished;
    public long pendingTimeUs;
    public boolean seekable;
    public boolean timelineDynamic;

    public ProgressiveSource(
        MediaItem mediaItem,
        DataSourceFactory dataSourceFactory,
        ModalDispatcher transferProvider,
        DrmManager drmSessionManager,
        ProtoField2 loadErrorPolicy,
        int intervalBytes,
        androidx.media3.common.Format format) {
        this.currentMediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.transferProvider = transferProvider;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorPolicy = loadErrorPolicy;
        this.intervalBytes = intervalBytes;
        this.format = format;
        placeholderTimeline = true;
        // Starts at the sentinel that updateSeekState treats as no new time, and the timeline is a
        // placeholder until the first update.
        pendingTimeUs = -9223372036854775807L;
    }

    @Override
    public final boolean canUpdateMediaItem(MediaItem mediaItem) {
        // The current item must have a localConfig, or getClass throws NullPointerException. The
        // new item qualifies only if its uri, timeMs and cacheKey match, and cacheKey may be null
        // on both sides.
        PlaybackConfig localConfig = getMediaItem().localConfig;
        localConfig.getClass();
        PlaybackConfig requestedConfig = mediaItem.localConfig;
        return requestedConfig != null
            && requestedConfig.uri.equals(localConfig.uri)
            && requestedConfig.timeMs == localConfig.timeMs
            && Objects.equals(requestedConfig.cacheKey, localConfig.cacheKey);
    }

    @Override
    public final MediaPeriod createPeriod(PeriodId mediaPeriodId, Allocator allocator, long startPosition) {
        DataSource dataSource = dataSourceFactory.createDataSource();
        TransferObserver listener = transferListener;
        // Before prepareSource, transferListener is null and the data source gets no listener.
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        PlaybackConfig item = getMediaItem().localConfig;
        item.getClass();
        Object innerSchemeObject = androidx.media3.exoplayer.source.b.T;
        Uri mediaUri = item.uri;
        // playerToken must already be set, or getClass throws NullPointerException.
        playerToken.getClass();
        ExtractorFactory memoryStorage = (ExtractorFactory) transferProvider.target;
        ExtractorAdapter s = new ExtractorAdapter(memoryStorage);
        CopyOnWriteArrayList listeners = this.drmDispatcher.listeners;
        DrmEventDispatcher adPlaybackState = new DrmEventDispatcher(listeners, 0, mediaPeriodId);
        EventDispatcher eventDispatcher = eventDispatcherFor(mediaPeriodId);
        String mediaId = item.cacheKey;
        long fromMillis = TimeUtils.msToUs(item.timeMs);
        DrmManager k = drmSessionManager;
        ProtoField2 loader = loadErrorPolicy;
        int bufferSize = intervalBytes;
        androidx.media3.common.Format currentFormat = format;
        return new androidx.media3.exoplayer.source.b(mediaUri, dataSource, s, k, adPlaybackState, loader, eventDispatcher, this, allocator, mediaId, bufferSize, currentFormat, fromMillis, null);
    }

    @Override
    public final synchronized MediaItem getMediaItem() {
        return currentMediaItem;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final void prepareSource(TransferObserver observer) {
        transferListener = observer;
        // Looper.myLooper is null on a thread without a Looper, and getClass then throws
        // NullPointerException before the DRM manager is touched.
        Looper looper = Looper.myLooper();
        looper.getClass();
        PlayerToken token = playerToken;
        token.getClass();
        DrmManager drmManager = drmSessionManager;
        drmManager.setPlayer(looper, token);
        drmManager.prepare();
        // Publishes the initial timeline, which is still a placeholder unless updateSeekState ran
        // earlier.
        notifySourceInfoChanged();
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        androidx.media3.exoplayer.source.b period = (androidx.media3.exoplayer.source.b) mediaPeriod;
        // When z is set, each sample queue is pre-released, and any DRM session is released with
        // the queue's event dispatcher and then cleared along with downstreamFormat.
        if (period.z) {
            for (SampleQueue sampleQueue : period.w) {
                sampleQueue.preRelease();
                DrmSession drmSession = sampleQueue.drmSession;
                if (drmSession != null) {
                    drmSession.release(sampleQueue.eventDispatcher);
                    sampleQueue.drmSession = null;
                    sampleQueue.downstreamFormat = null;
                }
            }
        }
        period.n.F(period);
        // A null token makes removeCallbacksAndMessages drop every pending callback and message.
        period.s.removeCallbacksAndMessages(null);
        period.t = null;
        period.S = true;
    }

    @Override
    public final void releaseSource() {
        drmSessionManager.release();
    }

    @Override
    public final synchronized void updateMediaItem(MediaItem mediaItem) {
        currentMediaItem = mediaItem;
    }

    public final void notifySourceInfoChanged() {
        SourceTimeline timeline = new SingleTimeline(pendingTimeUs, seekable, timelineDynamic, getMediaItem());
        refreshSourceInfo(placeholderTimeline ? new TimelineWrapper(timeline, 0) : timeline);
    }

    public final void updateSeekState(long candidateTimeUs, ExtractorSeekMap seekMap, boolean isTimelineDynamic) {
        // Skips the update only when sourceFinished is already set and the new seek map has a
        // duration; sourceFinished then records whether this seek map lacks one.
        if (!sourceFinished || !seekMap.hasDuration()) {
            sourceFinished = !seekMap.hasDuration();
            long j = candidateTimeUs == -9223372036854775807L ? pendingTimeUs : candidateTimeUs;
            boolean isSeekable = seekMap.isSeekable();
            // Unchanged state on a non-placeholder timeline returns without notifying. For
            // example, with pendingTimeUs 5000000, seekable and not dynamic, a sentinel candidate
            // with the same flags changes nothing.
            if (!placeholderTimeline && pendingTimeUs == j && seekable == isSeekable && timelineDynamic == isTimelineDynamic) {
                return;
            }
            this.pendingTimeUs = j;
            this.seekable = isSeekable;
            this.timelineDynamic = isTimelineDynamic;
            // The first update always reaches this point, because placeholderTimeline starts true,
            // and it drops the placeholder wrapper.
            this.placeholderTimeline = false;
            notifySourceInfoChanged();
        }
    }
}

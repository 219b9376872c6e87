/*
 * Holds a snapshot of player state: the timeline, the playing and loading period ids, track data,
 * play flags and position bookkeeping. createDummy builds the starting snapshot. Each with method
 * returns a new instance that copies every field from this one except the values it is given, so
 * callers replace their reference rather than edit in place. Four position fields are volatile and
 * non-final, so they can be updated on a shared instance, and getEstimatedPositionUs reads them to
 * extrapolate the current position while playback runs.
 */
package frames;

import android.os.SystemClock;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PlaybackInfo {
    /**
     * Shared placeholder id wrapping an Object created once when the class loads; createDummy uses
     * this one instance for both the playing and the loading period id.
     */
    public static final MediaPeriodId DUMMY_MEDIA_PERIOD_ID;
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long requestedPositionUs;
    public final long bufferedDurationUs;
    public final int playbackState;
    public final ExoPlaybackException playbackError;
    public final boolean isLoading;
    public final TrackGroupArray trackGroups;
    public final TrackSelectorResult trackSelectorResult;
    public final List staticMetadata;
    public final MediaPeriodId loadingMediaPeriodId;
    public final boolean playWhenReady;
    public final int repeatMode;
    public final int playbackSuppressionReason;
    public final PlaybackParameters playbackParameters;

    /**
     * These four fields are not final and can be written after construction while the object is
     * shared. Volatile makes each single write visible to other threads, but pairing positionUs
     * with its time stamp needs the retry loop in getEstimatedPositionUs.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;
    public volatile long positionUpdateTimeMs;

    public final boolean offloadSchedulingEnabled;

    static {
        DUMMY_MEDIA_PERIOD_ID = new MediaPeriodId(new Object());
    }

    /**
     * Stores every argument as given, with no checks. Each with method passes all twenty values,
     * so adding a field means updating every call in the class.
     */
    public PlaybackInfo(Timeline timeline, MediaPeriodId periodId, long requestedPositionUs, long bufferedDurationUs, int playbackState, ExoPlaybackException playbackError, boolean isLoading, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List staticMetadata, MediaPeriodId loadingMediaPeriodId, boolean playWhenReady, int repeatMode, int playbackSuppressionReason, PlaybackParameters playbackParameters, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs, long positionUpdateTimeMs, boolean offloadSchedulingEnabled) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.bufferedDurationUs = bufferedDurationUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingMediaPeriodId = loadingMediaPeriodId;
        this.playWhenReady = playWhenReady;
        this.repeatMode = repeatMode;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.positionUpdateTimeMs = positionUpdateTimeMs;
        this.offloadSchedulingEnabled = offloadSchedulingEnabled;
    }

    /**
     * Starting snapshot: empty timeline and track groups, the shared placeholder for both period
     * ids, no error, not loading, zero positions and buffers, default playback parameters, and the
     * caller's track selector parameters.
     */
    public static PlaybackInfo createDummy(TrackSelectorResult trackSelectorParams) {
        Timeline timeline = Timeline.EMPTY;
        MediaPeriodId dummyMediaPeriodId = DUMMY_MEDIA_PERIOD_ID;
        return new PlaybackInfo(
            timeline,
            dummyMediaPeriodId,
            // time-unset sentinel
            -9223372036854775807L,
            0L,
            1,
            null,
            false,
            TrackGroupArray.EMPTY,
            trackSelectorParams,
            ImmutableList.of(),
            dummyMediaPeriodId,
            false,
            1,
            0,
            PlaybackParameters.DEFAULT,
            0L,
            0L,
            0L,
            0L,
            false);
    }

    /**
     * Freezes the extrapolated position into positionUs and stamps the current elapsedRealtime, so
     * later estimates from the returned snapshot grow from this new base. When playback is not
     * ready and playing, the position carries over unchanged.
     */
    public final PlaybackInfo withUpdatedPosition() {
        return new PlaybackInfo(timeline, periodId, requestedPositionUs, bufferedDurationUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, getEstimatedPositionUs(), SystemClock.elapsedRealtime(), offloadSchedulingEnabled);
    }

    public final PlaybackInfo withIsLoading(boolean isLoading) {
        return new PlaybackInfo(timeline, periodId, requestedPositionUs, bufferedDurationUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, offloadSchedulingEnabled);
    }

    public final PlaybackInfo withLoadingMediaPeriodId(MediaPeriodId loadingMediaPeriodId) {
        return new PlaybackInfo(timeline, periodId, requestedPositionUs, bufferedDurationUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, offloadSchedulingEnabled);
    }

    /**
     * Replaces the playing period id, its positions, buffer durations and track data together, and
     * stamps the current time as the update time. loadingMediaPeriodId and bufferedPositionUs are
     * kept from this snapshot.
     */
    public final PlaybackInfo withNewMediaPeriod(MediaPeriodId periodId, long positionUs, long requestedPositionUs, long bufferedDurationUs, long totalBufferedDurationUs, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List staticMetadata) {
        return new PlaybackInfo(timeline, periodId, requestedPositionUs, bufferedDurationUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, SystemClock.elapsedRealtime(), offloadSchedulingEnabled);
    }

    /**
     * Also sets repeatMode and playbackSuppressionReason. A nonzero suppression reason keeps
     * isReadyAndPlaying false even when playWhenReady is true.
     */
    public final PlaybackInfo withPlayWhenReady(int repeatMode, int playbackSuppressionReason, boolean playWhenReady) {
        return new PlaybackInfo(timeline, periodId, requestedPositionUs, bufferedDurationUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, offloadSchedulingEnabled);
    }

    public final PlaybackInfo withPlaybackError(ExoPlaybackException playbackError) {
        return new PlaybackInfo(timeline, periodId, requestedPositionUs, bufferedDurationUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, offloadSchedulingEnabled);
    }

    public final PlaybackInfo withPlaybackParameters(PlaybackParameters playbackParameters) {
        return new PlaybackInfo(timeline, periodId, requestedPositionUs, bufferedDurationUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, offloadSchedulingEnabled);
    }

    public final PlaybackInfo withPlaybackState(int playbackState) {
        return new PlaybackInfo(timeline, periodId, requestedPositionUs, bufferedDurationUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, offloadSchedulingEnabled);
    }

    public final PlaybackInfo withOffloadSchedulingEnabled(boolean offloadSchedulingEnabled) {
        return new PlaybackInfo(timeline, periodId, requestedPositionUs, bufferedDurationUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, offloadSchedulingEnabled);
    }

    public final PlaybackInfo withTimeline(Timeline timeline) {
        return new PlaybackInfo(timeline, periodId, requestedPositionUs, bufferedDurationUs, playbackState, playbackError, isLoading, trackGroups, trackSelectorResult, staticMetadata, loadingMediaPeriodId, playWhenReady, repeatMode, playbackSuppressionReason, playbackParameters, bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateTimeMs, offloadSchedulingEnabled);
    }

    /**
     * When playback is not ready and playing, the stored positionUs is returned as is. Otherwise
     * the time passed since positionUpdateTimeMs, scaled by the playback speed, is added to the
     * stored position.
     */
    public final long getEstimatedPositionUs() {
        if (!isReadyAndPlaying()) {
            return positionUs;
        }
        long positionUpdateTimeMs;
        long positionUs;
        // read a consistent pair of the two volatile fields
        do {
            positionUpdateTimeMs  = this.positionUpdateTimeMs;
            positionUs = this.positionUs;
        } while (positionUpdateTimeMs != this.positionUpdateTimeMs);
        long elapsedTimeMs = SystemClock.elapsedRealtime() - positionUpdateTimeMs;
        // Example: stored position 5 s, last update 2000 ms ago, speed 1.5. The result is 5000 ms
        // plus 2000 × 1.5 = 8000 ms, converted back to microseconds; the long cast truncates the
        // scaled product.
        return Util.msToUs(Util.usToMs(positionUs) + (long) (elapsedTimeMs * playbackParameters.speed));
    }

    public final boolean isReadyAndPlaying() {
        // Only state 3 with playWhenReady set and suppression reason 0 counts as advancing
        // playback, and this alone decides whether the position is extrapolated.
        return playbackState == 3 && playWhenReady && playbackSuppressionReason == 0;
    }
}

/*
 * The state of a media session's player at one moment, as the session hands it to its controllers
 * (media3 keeps its own player info package-private). DispatchRunnable kind 12 takes it when a
 * player is set.
 */
package frames;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

public final class PlayerSnapshot {
    /** Where the player is in its current item, with the buffered part and when it was read. */
    public static final class SessionPosition {
        public final Player.PositionInfo positionInfo;
        public final boolean isPlayingAd;
        public final long eventTimeMs;
        public final long durationMs;
        public final long bufferedPositionMs;
        public final int bufferedPercentage;

        public SessionPosition(Player.PositionInfo positionInfo, boolean isPlayingAd, long eventTimeMs, long durationMs,
                long bufferedPositionMs, int bufferedPercentage) {
            this.positionInfo = positionInfo;
            this.isPlayingAd = isPlayingAd;
            this.eventTimeMs = eventTimeMs;
            this.durationMs = durationMs;
            this.bufferedPositionMs = bufferedPositionMs;
            this.bufferedPercentage = bufferedPercentage;
        }
    }

    public final PlaybackException playerError;
    public final int mediaItemTransitionReason;
    public final SessionPosition sessionPosition;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;
    public final int discontinuityReason;
    public final PlaybackParameters playbackParameters;
    public final int repeatMode;
    public final boolean shuffleModeEnabled;
    public final VideoSize videoSize;
    public final Timeline timeline;
    public final int timelineChangeReason;
    public final MediaMetadata playlistMetadata;
    public final float volume;
    public final float unmutedVolume;
    public final AudioAttributes audioAttributes;
    public final int audioSessionId;
    public final DeviceInfo deviceInfo;
    public final CueGroup cues;
    public final int deviceVolume;
    public final boolean deviceMuted;
    public final boolean playWhenReady;
    public final int playWhenReadyChangeReason;
    public final int playbackSuppressionReason;
    public final int playbackState;
    public final boolean isPlaying;
    public final boolean isLoading;
    public final MediaMetadata mediaMetadata;
    public final long seekBackIncrementMs;
    public final long seekForwardIncrementMs;
    public final long maxSeekToPreviousPositionMs;
    public final TrackSelectionParameters trackSelectionParameters;
    public final Tracks currentTracks;

    public PlayerSnapshot(PlaybackException playerError, int mediaItemTransitionReason, SessionPosition sessionPosition,
            Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int discontinuityReason,
            PlaybackParameters playbackParameters, int repeatMode, boolean shuffleModeEnabled, VideoSize videoSize,
            Timeline timeline, int timelineChangeReason, MediaMetadata playlistMetadata, float volume, float unmutedVolume,
            AudioAttributes audioAttributes, int audioSessionId, DeviceInfo deviceInfo, CueGroup cues, int deviceVolume,
            boolean deviceMuted, boolean playWhenReady, int playWhenReadyChangeReason, int playbackSuppressionReason,
            int playbackState, boolean isPlaying, boolean isLoading, MediaMetadata mediaMetadata, long seekBackIncrementMs,
            long seekForwardIncrementMs, long maxSeekToPreviousPositionMs, TrackSelectionParameters trackSelectionParameters,
            Tracks currentTracks) {
        this.playerError = playerError;
        this.mediaItemTransitionReason = mediaItemTransitionReason;
        this.sessionPosition = sessionPosition;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
        this.discontinuityReason = discontinuityReason;
        this.playbackParameters = playbackParameters;
        this.repeatMode = repeatMode;
        this.shuffleModeEnabled = shuffleModeEnabled;
        this.videoSize = videoSize;
        this.timeline = timeline;
        this.timelineChangeReason = timelineChangeReason;
        this.playlistMetadata = playlistMetadata;
        this.volume = volume;
        this.unmutedVolume = unmutedVolume;
        this.audioAttributes = audioAttributes;
        this.audioSessionId = audioSessionId;
        this.deviceInfo = deviceInfo;
        this.cues = cues;
        this.deviceVolume = deviceVolume;
        this.deviceMuted = deviceMuted;
        this.playWhenReady = playWhenReady;
        this.playWhenReadyChangeReason = playWhenReadyChangeReason;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackState = playbackState;
        this.isPlaying = isPlaying;
        this.isLoading = isLoading;
        this.mediaMetadata = mediaMetadata;
        this.seekBackIncrementMs = seekBackIncrementMs;
        this.seekForwardIncrementMs = seekForwardIncrementMs;
        this.maxSeekToPreviousPositionMs = maxSeekToPreviousPositionMs;
        this.trackSelectionParameters = trackSelectionParameters;
        this.currentTracks = currentTracks;
    }
}

/*
 * Relays every player callback to the wrapped ExoEventListener with its arguments unchanged, so
 * the delegate sees events as if it were registered directly. There are two exceptions. onEvents
 * passes the stored player in place of the one it receives. onLoadingChanged is routed to the
 * delegate's onIsLoadingChanged. Both fields are set once in the constructor and never
 * null-checked, so a null listener fails on the first callback. Nothing is caught, so an exception
 * thrown by the delegate reaches whoever fired the event.
 */
package frames;

import androidx.media3.common.PlaybackException;

import java.util.List;

public final class ForwardingPlayerListener implements ExoEventListener {
  /**
   * Player passed to the delegate by onEvents, whatever source the event came from.
   */
  public final Player player;
  /**
   * Receives every callback in the order it arrives, with nothing filtered or buffered.
   */
  public final ExoEventListener listener;
  
  public ForwardingPlayerListener(Player player, ExoEventListener listener) {
    this.player = player;
    this.listener = listener;
  }
  
  @Override
  public final void onPlayerError(PlaybackException error) {
    this.listener.onPlayerError(error);
  }
  
  @Override
  public final void onPlayerErrorDetail(int kind, MediaItem item) {
    this.listener.onPlayerErrorDetail(kind, item);
  }
  
  @Override
  public final void onPlaybackChangedFlag(int flag) {
    this.listener.onPlaybackChangedFlag(flag);
  }
  
  // Events are reported with the wrapped player instead of the original source.
  @Override
  public final void onEvents(PlayerControl player, PlayerEvents events) {
    // The incoming player argument is never read, so the delegate cannot tell which source fired.
    this.listener.onEvents(this.player, events);
  }
  
  @Override
  public final void onTracksChanged(Tracks tracks) {
    this.listener.onTracksChanged(tracks);
  }
  
  @Override
  public final void onPositionDiscontinuity2(PlayerStateHolder oldPosition, PlayerStateHolder newPosition, int reason) {
    this.listener.onPositionDiscontinuity2(oldPosition, newPosition, reason);
  }
  
  @Override
  public final void onMediaItemTransition(Transition transition) {
    this.listener.onMediaItemTransition(transition);
  }
  
  @Override
  public final void onPlayerErrorChanged(PlaybackException error) {
    this.listener.onPlayerErrorChanged(error);
  }
  
  @Override
  public final void onMetadataChanged(Metadata metadata) {
    this.listener.onMetadataChanged(metadata);
  }
  
  @Override
  public final void onCues(List cues) {
    this.listener.onCues(cues);
  }
  
  @Override
  public final void onDeviceVolumeChanged(int volume, boolean muted) {
    this.listener.onDeviceVolumeChanged(volume, muted);
  }
  
  @Override
  public final void onIsLoadingChanged(boolean isLoading) {
    this.listener.onIsLoadingChanged(isLoading);
  }
  
  @Override
  public final void onIsPlayingChanged(boolean isPlaying) {
    this.listener.onIsPlayingChanged(isPlaying);
  }
  
  @Override
  public final void onLoadingChanged(boolean isLoading) {
    // The legacy loading callback lands on the delegate's onIsLoadingChanged, not its
    // onLoadingChanged. Both loading callbacks therefore reach the same delegate method, and a
    // delegate overriding only onLoadingChanged sees nothing from this path.
    this.listener.onIsLoadingChanged(isLoading);
  }
  
  @Override
  public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    this.listener.onPlayWhenReadyChanged(playWhenReady, reason);
  }
  
  @Override
  public final void onPlaybackStateChanged(int state) {
    this.listener.onPlaybackStateChanged(state);
  }
  
  @Override
  public final void onPlaybackSuppressionReasonChanged(int reason) {
    this.listener.onPlaybackSuppressionReasonChanged(reason);
  }
  
  @Override
  public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    this.listener.onPlayerStateChanged(playWhenReady, playbackState);
  }
  
  @Override
  public final void onPositionDiscontinuity(int reason) {
    this.listener.onPositionDiscontinuity(reason);
  }
  
  @Override
  public final void onRenderedFirstFrame() {
    this.listener.onRenderedFirstFrame();
  }
  
  @Override
  public final void onRepeatModeChanged(int repeatMode) {
    this.listener.onRepeatModeChanged(repeatMode);
  }
  
  @Override
  public final void onShuffleModeEnabledChanged(boolean enabled) {
    this.listener.onShuffleModeEnabledChanged(enabled);
  }
  
  @Override
  public final void onSkipSilenceEnabledChanged(boolean enabled) {
    this.listener.onSkipSilenceEnabledChanged(enabled);
  }
  
  @Override
  public final void onSurfaceSizeChanged(int width, int height) {
    this.listener.onSurfaceSizeChanged(width, height);
  }
  
  @Override
  public final void onVolumeChanged(float volume) {
    this.listener.onVolumeChanged(volume);
  }
  
  @Override
  public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    this.listener.onAudioAttributesChanged(audioAttributes);
  }
  
  @Override
  public final void onPlaylistMetadataChanged(Metadata mediaMetadata) {
    this.listener.onPlaylistMetadataChanged(mediaMetadata);
  }
  
  @Override
  public final void onVideoSizeChanged(VideoSize videoSize) {
    this.listener.onVideoSizeChanged(videoSize);
  }
  
  @Override
  public final void onTimelineChanged(PlaybackParameters timeline) {
    this.listener.onTimelineChanged(timeline);
  }
  
  @Override
  public final void onPlaybackParametersChanged(FlagSet playbackParameters) {
    this.listener.onPlaybackParametersChanged(playbackParameters);
  }
  
  @Override
  public final void onSurfaceSizeUpdate(Timeline timeline, int reason) {
    this.listener.onSurfaceSizeUpdate(timeline, reason);
  }
  
  @Override
  public final void onTrackSelectionChanged(TrackSelection trackSelectionParameters) {
    this.listener.onTrackSelectionChanged(trackSelectionParameters);
  }
  
  @Override
  public final void onTextChanged(TextOutput cueGroup) {
    this.listener.onTextChanged(cueGroup);
  }
}

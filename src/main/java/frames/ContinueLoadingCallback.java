package frames;

/**
 * Single-method callback that receives a PlaybackLoader as its result.
 */
public interface ContinueLoadingCallback {
  void onResult(PlaybackLoader playbackLoader);
}

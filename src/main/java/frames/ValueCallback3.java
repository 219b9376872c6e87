package frames;

/**
 * Single-method callback that receives a PlaybackLoader as its result.
 */
public interface ValueCallback3 {
  void onResult(PlaybackLoader playbackLoader);
}

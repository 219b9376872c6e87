package frames;

import androidx.media3.exoplayer.ExoPlaybackException;

/**
 * Handles a message identified by an int with an optional payload.
 */
public interface MessageHandler {
  /**
   * Called to handle a message.
   *
   * @param what The message type.
   * @param obj An optional message object.
   * @throws ExoPlaybackException Thrown if an error occurs.
   */
  void handleMessage(int what, Object obj) throws ExoPlaybackException;
}

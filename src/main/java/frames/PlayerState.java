package frames;

/**
 * The player's state that a media session tells a controller of (ServiceCallback.onPlaybackChanged);
 * no caller reads a member of it yet.
 */
public class PlayerState {
}

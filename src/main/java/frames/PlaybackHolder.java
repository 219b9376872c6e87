package frames;

/**
 * The forwarding event listener of the player's media source list (media3 keeps its own private):
 * events of a source's period go to the listener of the session it belongs to.
 */
public class PlaybackHolder {
    public final Session session;

    public PlaybackHolder(Session session) {
        this.session = session;
    }

    /** The playback session whose listener (a media3 DRM or source event listener) hears the events. */
    public static class Session {
        public Object listener;
    }
}

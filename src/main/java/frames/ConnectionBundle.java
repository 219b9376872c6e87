package frames;

/**
 * A stream's connection with its session (TaskRunnable kind 14): the transport line last
 * reported and the session it belongs to.
 */
public final class ConnectionBundle {
    /** What a loader reports to: the bundle it belongs to. */
    public static final class Owner {
        public Object bundle;
    }

    public final ConnectionSession session;
    public String baseUrl;

    public ConnectionBundle(ConnectionSession session) {
        this.session = session;
    }
}

package frames;

/** A player's controller: its session holds the queue its listeners hear events through. */
public final class PlaybackController {
    /** The controller's session with its listener queue. */
    public static final class Session {
        public final ListenerQueue listenerQueue;

        public Session(ListenerQueue listenerQueue) {
            this.listenerQueue = listenerQueue;
        }
    }

    public final Session session;

    public PlaybackController(Session session) {
        this.session = session;
    }
}

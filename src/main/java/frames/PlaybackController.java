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
    /** The server clock's offset from this device's (C.TIME_UNSET until it is known). */
    public long clockTimeUs = -9223372036854775807L;
    /** Whether the live window has been worked out again with the known clock. */
    public boolean clockSynced;

    public PlaybackController(Session session) {
        this.session = session;
    }

    /** Works the live window out again once the clock is known: its queued events go out. */
    public void refresh(boolean clockSynced) {
        this.clockSynced = clockSynced;
        if (session != null) {
            session.listenerQueue.flush(0);
        }
    }
}

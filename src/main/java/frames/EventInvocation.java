package frames;

/** The audio renderer's own events (kinds 0, 13, 19 of ListenerInvocation). */
public final class EventInvocation extends ListenerInvocation {
    public EventInvocation(int kind) {
        super(kind);
    }
}

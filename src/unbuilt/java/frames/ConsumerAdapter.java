/*
 * Wraps a playback event so it can be handed to listeners as a generic consumer. invoke casts its
 * argument to ExoEventListener and passes it the event captured at construction.
 */
package frames;

public final class ConsumerAdapter implements ConsumerFunction {
    public final int kind;
    public final PlaybackEvent event;

    public ConsumerAdapter(PlaybackEvent event, int i) {
        this.kind = i;
        this.event = event;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        PlaybackEvent event = this.event;
        // A non-ExoEventListener argument fails here with ClassCastException before any event is
        // sent.
        ExoEventListener exoEventListener = (ExoEventListener) obj;
        // Every kind forwards the same event to the listener.
        switch (i) {
            case 0:
                exoEventListener.onEvent(event);
                return;
            default:
                exoEventListener.onEvent(event);
                return;
        }
    }
}

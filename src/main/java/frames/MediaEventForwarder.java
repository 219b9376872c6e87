/*
 * Forwards the events of one media source of a playlist to the player's listener, posted as
 * PairDispatchRunnables with the window index and period of the event.
 */
package frames;

public class MediaEventForwarder {
    public final Source source;

    public MediaEventForwarder(Source source) {
        this.source = source;
    }

    /** The playlist of media sources, with the listener that hears their events. */
    public static class Source {
        public Object eventListener;
    }
}

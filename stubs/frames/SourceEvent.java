/*
 * Stand-in for a media3 media source's internal load event (media3 keeps it private): what
 * happened and the source it happened on, for RunnableDispatchTask kind 4.
 */
package frames;

public final class SourceEvent {
    public final int type;
    public final Object source;

    public SourceEvent(int type, Object source) {
        this.type = type;
        this.source = source;
    }

    public interface Listener {
        void onSourceEvent(SourceEvent event);
    }
}

/*
 * Stand-in for a media3 internal (minified, not in the public library): the listener list of a
 * media source, which t hands one event to every listener (RunnableDispatchTask kind 4), and the
 * source's duration in microseconds (E), which SourceDurationWrapper reports.
 */
package androidx.media3.exoplayer.source;

import frames.SourceEvent;

import java.util.concurrent.CopyOnWriteArrayList;

public final class b {
    public final CopyOnWriteArrayList<SourceEvent.Listener> listeners = new CopyOnWriteArrayList<>();

    /** The source's duration in microseconds, unset (C.TIME_UNSET) until it is known. */
    public long E = -9223372036854775807L;

    public void t(@androidx.annotation.Nullable SourceEvent event) {
        if (event == null) {
            return;
        }
        for (SourceEvent.Listener listener : listeners) {
            listener.onSourceEvent(event);
        }
    }
}

package frames;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * A video event for the analytics listeners, by kind: 29 the input format changed (payload the
 * format), 19 the video renderer was disabled (payload its decoder counters). The collector sets
 * the event time when it sends it.
 */
public final class AnalyticsEvent implements ListenerSet.Event<AnalyticsListener> {
    public final int kind;
    public final Object payload;
    public AnalyticsListener.EventTime eventTime;

    public AnalyticsEvent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public AnalyticsEvent(int kind) {
        this(kind, null);
    }

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, Object payload, int kind) {
        this(kind, payload);
        this.eventTime = eventTime;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        if (kind == 29) {
            listener.onVideoInputFormatChanged(eventTime, (Format) payload, null);
        } else if (kind == 19) {
            listener.onVideoDisabled(eventTime, (DecoderCounters) payload);
        }
    }
}

package frames;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * An audio event for the analytics listeners, by kind: 11 underrun, 12 position advancing, 15 the
 * audio track was released, 9 the decoder was released, 1 the audio track was initialized, 8 the
 * sink failed, 4 the input format changed; EventInvocation adds 13 codec error, 0 decoder
 * initialized and 19 renderer enabled. Their senders keep no event data, so each listener gets the
 * event time that the collector sets when it sends the event.
 */
public class ListenerInvocation implements ListenerSet.Event<AnalyticsListener> {
    public final int kind;
    public AnalyticsListener.EventTime eventTime;

    public ListenerInvocation(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        switch (kind) {
            case 0: listener.onAudioDecoderInitialized(eventTime, null, 0L, 0L); break;
            case 1: listener.onAudioTrackInitialized(eventTime, null); break;
            case 4: listener.onAudioInputFormatChanged(eventTime, null, null); break;
            case 8: listener.onAudioSinkError(eventTime, null); break;
            case 9: listener.onAudioDecoderReleased(eventTime, null); break;
            case 11: listener.onAudioUnderrun(eventTime, 0, 0L, 0L); break;
            case 12: listener.onAudioPositionAdvancing(eventTime, 0L); break;
            case 13: listener.onAudioCodecError(eventTime, null); break;
            case 15: listener.onAudioTrackReleased(eventTime, null); break;
            case 19: listener.onAudioEnabled(eventTime, null); break;
            default: break;
        }
    }
}

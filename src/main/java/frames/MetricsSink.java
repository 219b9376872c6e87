/*
 * The player's playback metrics session (API 31): DispatchRunnable kinds 6 to 10 hand each event
 * to it from the metrics executor, and it reports the event to the platform's PlaybackSession.
 */
package frames;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public final class MetricsSink {
    public final PlaybackSession playbackSession;

    public MetricsSink(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }

    public static void onTrackChange(MetricsSink sink, TrackChangeEvent event) {
        sink.playbackSession.reportTrackChangeEvent(event);
    }

    public static void onNetwork(MetricsSink sink, NetworkEvent event) {
        sink.playbackSession.reportNetworkEvent(event);
    }

    public static void onPlaybackError(MetricsSink sink, PlaybackErrorEvent event) {
        sink.playbackSession.reportPlaybackErrorEvent(event);
    }

    public static void onPlaybackMetrics(MetricsSink sink, PlaybackMetrics metrics) {
        sink.playbackSession.reportPlaybackMetrics(metrics);
    }

    public static void onPlaybackState(MetricsSink sink, PlaybackStateEvent event) {
        sink.playbackSession.reportPlaybackStateEvent(event);
    }
}
